/*
 * Builds and fills a row that shows an error message. The static inflate creates the view and the
 * holder together, and bind copies the message from an ErrorPackagesModel into the text view.
 */
package com.jalvolio.cwf.adapters.viewholders;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.common.base.Preconditions;
import com.jalvolio.cwf.R;
import com.jalvolio.cwf.models.internal_models.ErrorPackagesModel;
import com.jalvolio.cwf.util.ViewUtils;

public class ErrorViewHolder extends RecyclerView.ViewHolder {

    /**
     * Inflates with attachToRoot set to false because RecyclerView attaches item views itself. The
     * minimum width from ViewUtils.calculateWidth keeps the row at least that wide even when the
     * text is short.
     */
    public static ErrorViewHolder inflate(LayoutInflater inflater, ViewGroup parent){
        final View view = inflater.inflate(R.layout.view_error_package, parent, false);
        view.setMinimumWidth(ViewUtils.calculateWidth(parent.getContext()));
        return new ErrorViewHolder(view);
    }

    @BindView(R.id.error_recycler_error_text)
    TextView mErrorMessage;

    /**
     * Package-private, so code outside this package gets holders through inflate.
     */
    ErrorViewHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bind(ErrorPackagesModel model){
        // A null model throws NullPointerException with this message before any view is touched.
        Preconditions.checkNotNull(model, "ErrorPackagesModel should not be null");
        setErrorMessage(model.getErrorMessage());
    }

    private void setErrorMessage(String errorMessage) {
        mErrorMessage.setText(errorMessage);
    }
}
