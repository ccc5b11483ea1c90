/*
 * Hands Moxy a new WashViewCamera$$State whenever it asks for this presenter's view state.
 */
package com.jalvolio.cwf.ui.presenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class WashMainPresenter$$ViewStateProvider extends ViewStateProvider
{
	@Override
	public MvpViewState<? extends MvpView> getViewState()
	{
		return new WashViewCamera$$State();
	}
}
