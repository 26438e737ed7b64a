/*
 * Holds an ordered list of six promoted apps built in the constructor. It returns up to a
 * requested number of them whose packages Helper reports as not installed, in list order. Unlike
 * the Prefs-backed manager, it keeps no state beyond the list and the context, and
 * updateNextInterval does nothing.
 */
package com.zenvafen.cameratranslator.moreapp.randombutton;

import android.content.Context;

import com.zenvafen.cameratranslator.R;
import com.zenvafen.helper.Helper;

import java.util.ArrayList;
import java.util.List;

public class RandomMoreAppManagerImpl implements RandomMoreAppManager {

    private final String LAST_TIME_UPDATE_MORE_APP_KEY = "LAST_TIME_UPDATE_MORE_APP";
    private final String CURRENT_MORE_APP_INDEX_KEY = "CURRENT_MORE_APP_INDEX";

    private List<RandomMoreApp> randomMoreApps;
    private Context context;

    /**
     * Six entries in a fixed order, without com.zenvafen.scannerdocument. The order set here is
     * the order of picked results.
     */
    public RandomMoreAppManagerImpl(Context context){
        this.context = context;
        randomMoreApps = new ArrayList<>();
        insertRandomApp(R.drawable.icon_dictionary, context.getString(R.string.home_screen_dictionary), "com.zenvafen.dictionary");
        insertRandomApp(R.drawable.icon_search_image, context.getString(R.string.search_by_image), "com.applifex.search.images.photo.recognition");
        insertRandomApp(R.drawable.icon_multi_language, context.getString(R.string.home_screen_multi_translator), "com.zenvafen.tipletranslator");
        insertRandomApp(R.drawable.ic_pdfconverter, context.getString(R.string.home_screen_pdf_converter), "com.zenvafen.pdfconverter");
        insertRandomApp(R.drawable.voice_icon, context.getString(R.string.home_screen_voice_translator), "com.zenvafen.translatevoice");
        insertRandomApp(R.drawable.icon_image_converter, context.getString(R.string.home_screen_image_converter), "com.zenvafen.imageconverter");
    }

    private void insertRandomApp(int icon, String name, String packageName){
        RandomMoreApp randomMoreApp = RandomMoreApp.create(icon, name, packageName);
        randomMoreApps.add(randomMoreApp);
    }

    /**
     * The break on the first missing package stops a false from being overwritten by later
     * entries. An empty list yields true.
     */
    private boolean isAllAppInstalled(){
        boolean areAllInstalled = true;
        for (RandomMoreApp randomMoreApp : randomMoreApps) {
            areAllInstalled = Helper.isAppInstalled(context, randomMoreApp.getPackageName());
            if(!areAllInstalled){
                break;
            }
        }
        return areAllInstalled;
    }

    /**
     * Decides from hard-coded names only. It returns true for six packages, including
     * com.zenvafen.scannerdocument, which is not in the list. It returns false for
     * com.zenvafen.imageconverter and everything else.
     */
    private boolean isAppInstalled(String packageName){
        if(packageName.equals("com.zenvafen.dictionary")){
            return true;
        }else if(packageName.equals("com.applifex.search.images.photo.recognition")){
            return true;
        }else if(packageName.equals("com.zenvafen.tipletranslator")){
            return true;
        }else if(packageName.equals("com.zenvafen.scannerdocument")){
            return true;
        }else if(packageName.equals("com.zenvafen.pdfconverter")){
            return true;
        }else if(packageName.equals("com.zenvafen.translatevoice")){
            return true;
        }
        return false;
    }

    /**
     * Runs amount passes, each adding the first uninstalled app not yet chosen. The result is
     * distinct and holds min(amount, uninstalled count) apps, and is empty for amount zero or
     * below. Example: with three uninstalled apps and amount 5, passes four and five add nothing.
     */
    @Override
    public List<RandomMoreApp> pickAppsThatAreNotInstalled(int amount) {
        List<RandomMoreApp> appsToReturn = new ArrayList<>();
        for(int i = 0; i < amount; i++){
            for(RandomMoreApp randomMoreApp : randomMoreApps){
                if(!Helper.isAppInstalled(context, randomMoreApp.getPackageName())){
                    if(!appsToReturn.contains(randomMoreApp)){
                        appsToReturn.add(randomMoreApp);
                        break;
                    }
                }
            }
        }

        return appsToReturn;
    }

    /**
     * No-op.
     */
    @Override
    public void updateNextInterval() {

    }

}
