package com.jalvolio.cwf.util.validators;

import com.jalvolio.cwf.models.network_models.ResponseErrorModel;
import com.jalvolio.cwf.util.custom_exceptions.RXNetworkException;

/**
 * Message for a code the server refused.
 */
public class ValidateExpiredException {

    /**
     * A refusal that carries the time of use reads "<washWasUsed> <date> <at> <time>". Otherwise
     * the server's message is shown.
     */
    public static String validateException(String washWasUsedText, String atText, RXNetworkException error) {
        ResponseErrorModel model = error.getErrorModel();
        ResponseErrorModel.ErrorDetailDataModel detail = model == null ? null : model.getErrorDetailDataModel();
        if (detail != null && detail.getTimeStamp() > 0) {
            return washWasUsedText + " " + DatesValid.convertTimeToDate(detail.getTimeStamp()) + " "
                    + atText + " " + DatesValid.convertTimeStampToTime(detail.getTimeStamp());
        }
        if (detail != null && detail.getMessage() != null) {
            return detail.getMessage();
        }
        return error.getErrorMessage() != null ? error.getErrorMessage() : "";
    }
}
