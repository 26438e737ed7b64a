/*
 * Contract both promoted-app managers implement: pick uninstalled apps, and updateNextInterval.
 */
package com.zenvafen.cameratranslator.moreapp.randombutton;

import java.util.List;

public interface RandomMoreAppManager {
    public List<RandomMoreApp> pickAppsThatAreNotInstalled(int amount);

    public void updateNextInterval();

}
