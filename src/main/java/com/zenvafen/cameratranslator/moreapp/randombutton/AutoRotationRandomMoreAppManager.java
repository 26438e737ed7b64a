/*
 * Keeps an ordered list of seven promoted apps, each with an icon resource, a display name from
 * string resources and a package name, built once in the constructor. pickAppsThatAreNotInstalled
 * walks that list, asks Helper which packages are absent, and returns them in insertion order. A
 * Prefs instance is held so that initAutoRotation can record a first-update timestamp.
 * updateNextInterval does nothing, so repeated picks give the same answer until the installed apps
 * change.
 */
package com.zenvafen.cameratranslator.moreapp.randombutton;

import android.content.Context;

import com.zenvafen.cameratranslator.R;
import com.zenvafen.helper.Helper;

import es.dmoral.prefs.Prefs;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

public class AutoRotationRandomMoreAppManager implements RandomMoreAppManager {

    private final String LAST_TIME_UPDATE_MORE_APP_KEY = "LAST_TIME_UPDATE_MORE_APP";
    private final String CURRENT_SHOWING_MORE_APP_PACKAGE_NAME_KEY = "CURRENT_SHOWING_MORE_APP_PACKAGE_NAME";
    private final String CURRENT_MORE_APP_INDEX_KEY = "CURRENT_MORE_APP_INDEX";

    private List<RandomMoreApp> randomMoreApps;
    private Context context;
    private Prefs prefs;

    /**
     * Insertion order here sets the order of picked results. The context must resolve every string
     * resource, because getString runs for all seven entries up front.
     */
    public AutoRotationRandomMoreAppManager(Context context, Prefs prefs){
        this.context = context;
        this.prefs = prefs;
        randomMoreApps = new ArrayList<>();
        insertRandomApp(R.drawable.icon_dictionary, context.getString(R.string.dictionary_app_name), "com.zenvafen.dictionary");
        insertRandomApp(R.drawable.icon_search_image, context.getString(R.string.search_by_image), "com.applifex.search.images.photo.recognition");
        insertRandomApp(R.drawable.icon_multi_language, context.getString(R.string.home_screen_multi_translator), "com.zenvafen.tipletranslator");
        insertRandomApp(R.drawable.icon_cam_scanner, context.getString(R.string.home_screen_cam_scanner), "com.zenvafen.scannerdocument");
        insertRandomApp(R.drawable.ic_pdfconverter, context.getString(R.string.pdf_converter_n), "com.zenvafen.pdfconverter");
        insertRandomApp(R.drawable.voice_icon, context.getString(R.string.home_screen_voice_translator), "com.zenvafen.translatevoice");
        insertRandomApp(R.drawable.icon_image_converter, context.getString(R.string.image_converter), "com.zenvafen.imageconverter");
    }

    /**
     * Writes the current time in milliseconds only when the key is absent, so the first recorded
     * time survives later calls.
     */
    private void initAutoRotation(){
        if(!prefs.contains(LAST_TIME_UPDATE_MORE_APP_KEY)){
            DateTime now = new DateTime();
            prefs.writeLong(LAST_TIME_UPDATE_MORE_APP_KEY, now.getMillis());
        }
    }

    private void insertRandomApp(int icon, String name, String packageName){
        RandomMoreApp randomMoreApp = RandomMoreApp.create(icon, name, packageName);
        randomMoreApps.add(randomMoreApp);
    }

    /**
     * Each pass overwrites the flag, so the break on the first missing package is what keeps a
     * false from being lost. An empty list yields true.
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
     * Answers from hard-coded names without querying the device. Six package names give true; any
     * other gives false, including the image converter package. A null argument throws.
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
     * Each of the amount passes rescans from the start and adds the first uninstalled app not yet
     * chosen. The result therefore holds at most amount distinct apps, fewer when fewer are
     * missing, and none for zero or less. Example: with amount 2 and only the dictionary and PDF
     * converter absent, pass one adds the dictionary and pass two skips it via contains and adds
     * the PDF converter. contains compares by identity.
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
     * Empty; calling it has no effect.
     */
    @Override
    public void updateNextInterval() {

    }

}
