package com.jalvolio.cwf.mvp;

/**
 * Marker for the views of the legacy MvpBasePresenter stack (not moxy's MvpView).
 */
public interface MvpView {
}
