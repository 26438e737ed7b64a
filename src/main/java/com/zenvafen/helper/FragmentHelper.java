/*
 * Looks up an activity's fragments by tag and runs add or replace transactions on its support
 * fragment manager. Each call to add or replace on the builder opens a fresh transaction, applies
 * the animations, pushes it on the back stack under the tag when asked, and commits. The builder
 * keeps its settings, so it can commit again with the same values.
 */
package com.zenvafen.helper;

import androidx.annotation.AnimRes;
import androidx.annotation.IdRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

/**
 * Finds an activity's fragments by tag and adds or replaces one in a container, optionally on the
 * back stack and with animations.
 */
public final class FragmentHelper {

    private FragmentHelper() {
    }

    /**
     * Returns null when no fragment has the tag; the cast is unchecked, so a fragment of another
     * type fails only where the caller stores the result.
     */
    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T getFragment(FragmentActivity activity, String tag) {
        return (T) activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    public static class FragmentHelperBuilder {

        private final FragmentActivity activity;
        /**
         * Unset fields keep Java defaults: container id 0, no animations, no back stack, null tag.
         */
        private Fragment fragment;
        private int layout;
        private String tag;
        private boolean addToBackStack;
        private int enterAnimation;
        private int exitAnimation;

        private FragmentHelperBuilder(FragmentActivity activity) {
            this.activity = activity;
        }

        public static FragmentHelperBuilder create(FragmentActivity activity) {
            return new FragmentHelperBuilder(activity);
        }

        public FragmentHelperBuilder fragment(Fragment fragment) {
            this.fragment = fragment;
            return this;
        }

        public FragmentHelperBuilder layout(@IdRes int layout) {
            this.layout = layout;
            return this;
        }

        public FragmentHelperBuilder tag(String tag) {
            this.tag = tag;
            return this;
        }

        public FragmentHelperBuilder addToBackStack(boolean addToBackStack) {
            this.addToBackStack = addToBackStack;
            return this;
        }

        public FragmentHelperBuilder enterAnimation(@AnimRes int enterAnimation) {
            this.enterAnimation = enterAnimation;
            return this;
        }

        public FragmentHelperBuilder exitAnimation(@AnimRes int exitAnimation) {
            this.exitAnimation = exitAnimation;
            return this;
        }

        public void add() {
            commit(transaction().add(layout, fragment, tag));
        }

        public void replace() {
            commit(transaction().replace(layout, fragment, tag));
        }

        private FragmentTransaction transaction() {
            FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
            // Zero means no animation, so the call is skipped only when both are zero; the same
            // pair also serves as pop animations, so going back plays them again.
            if (enterAnimation != 0 || exitAnimation != 0) {
                transaction.setCustomAnimations(enterAnimation, exitAnimation, enterAnimation, exitAnimation);
            }
            return transaction;
        }

        private void commit(FragmentTransaction transaction) {
            if (addToBackStack) {
                // The tag doubles as the back-stack entry name, so that entry can later be popped
                // by name.
                transaction.addToBackStack(tag);
            }
            // Commits even after the activity saved its state, where commit would throw; such a
            // change may be lost if the activity is recreated.
            transaction.commitAllowingStateLoss();
        }
    }
}
