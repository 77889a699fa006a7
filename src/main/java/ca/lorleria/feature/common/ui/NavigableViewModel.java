/*
 * ViewModel base that holds one navigator supplied from outside. Subclasses read it through
 * getNavigator, which returns null before setNavigator or after clearNavigator, so callers must
 * handle null.
 */
package ca.lorleria.feature.common.ui;

import androidx.lifecycle.ViewModel;

public abstract class NavigableViewModel<Navigator> extends ViewModel
{
    private Navigator navigator;

    public void clearNavigator()
    {
        navigator = null;
    }

    protected final Navigator getNavigator()
    {
        return navigator;
    }

    public void setNavigator(Navigator navigator)
    {
        this.navigator = navigator;
    }
}
