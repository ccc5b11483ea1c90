package com.jalvolio.cwf.util;

import android.content.Context;
import android.view.View;

import android.text.style.ClickableSpan;

/**
 * Link span that opens its url in a browser. With no context given, the clicked view's context is
 * used.
 */
public class CustomClickableSpan extends ClickableSpan {
    private final Context mContext;
    private final String mUrl;

    public CustomClickableSpan(Context context, String url) {
        mContext = context;
        mUrl = url;
    }

    @Override
    public void onClick(View widget) {
        SystemUtils.openInBrowser(mContext != null ? mContext : widget.getContext(), mUrl);
    }
}
