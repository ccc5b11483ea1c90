package com.jalvolio.cwf.util.rx_transformers;

import com.jalvolio.cwf.util.AppConstants;
import com.jalvolio.cwf.util.custom_exceptions.RXNetworkException;
import com.jalvolio.cwf.util.custom_exceptions.SandboxException;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;

/**
 * Turns a failed sandbox update into SandboxException. A server error (RXNetworkException) passes
 * unchanged, so its message can still be shown.
 */
public class SandboxErrorTransformer implements SingleTransformer<Boolean, Boolean> {

    @Override
    public SingleSource<Boolean> apply(Single<Boolean> upstream) {
        return upstream.onErrorResumeNext(error -> error instanceof RXNetworkException
                ? Single.error(error)
                : Single.error(new SandboxException(AppConstants.SANDBOX_EXCEPTION)));
    }
}
