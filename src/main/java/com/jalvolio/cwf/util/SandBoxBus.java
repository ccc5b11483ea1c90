package com.jalvolio.cwf.util;

import io.reactivex.subjects.PublishSubject;

/**
 * App-wide signal that the sandbox or the user data was refreshed; subscribers reload.
 */
public class SandBoxBus {
    private final PublishSubject<Boolean> mPublishSubject = PublishSubject.create();

    public PublishSubject<Boolean> getPublishSubject() {
        return mPublishSubject;
    }
}
