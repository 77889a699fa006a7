/*
 * Wraps FragmentManager transactions that replace or add a fragment in a container, with or
 * without a back stack entry, and that clear the back stack. Each method opens its own transaction
 * and commits it with commit(), so the change is scheduled rather than applied at once, and
 * committing after the host has saved its state throws IllegalStateException.
 */
package ca.lorleria.util;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public final class FragmentUtils {

    public static void popBackStack(FragmentManager fragmentManager) {
        // A null name with POP_BACK_STACK_INCLUSIVE pops every back stack entry, leaving only
        // fragments added without one.
        fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    public static void replaceFragmentWithBackStack(FragmentManager fragmentManager, Fragment fragment, @IdRes int containerResId) {
        replaceFragmentOptionalBackStack(fragmentManager, fragment, containerResId, true);
    }

    public static void replaceFragmentOptionalBackStack(FragmentManager fragmentManager, Fragment fragment, @IdRes int containerResId, boolean addToBackStack) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(containerResId, fragment);
        if (addToBackStack) {
            // A null name records an unnamed entry, so Back reverts this replace but it cannot be
            // targeted by name later.
            transaction.addToBackStack(null);
        }
        transaction.commit();
    }

    public static void replaceFragmentNamed(FragmentManager fragmentManager, Fragment fragment, @IdRes int containerResId, @Nullable String name) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(containerResId, fragment);
        // Always adds to the back stack; a null name behaves like replaceFragmentWithBackStack.
        transaction.addToBackStack(name);
        transaction.commit();
    }

    public static void addFragment(FragmentManager fragmentManager, Fragment fragment, @IdRes int containerResId) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // add keeps any fragment already in the container, and with no back stack entry Back does
        // not remove this one.
        transaction.add(containerResId, fragment);
        transaction.commit();
    }

    /**
     * Like {@link #addFragment}, optionally on the back stack, so Back removes the fragment again.
     */
    public static void addFragmentOptionalBackStack(FragmentManager fragmentManager, Fragment fragment, @IdRes int containerResId, boolean addToBackStack) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(containerResId, fragment);
        if (addToBackStack) {
            transaction.addToBackStack(null);
        }
        transaction.commit();
    }

    private FragmentUtils() {
    }
}
