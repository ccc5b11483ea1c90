package com.jalvolio.cwf.util.validators;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.jalvolio.cwf.models.network_models.NWQrValidatorRequest;

import java.io.IOException;

/**
 * Builds the QR validation request from a scanned code.
 */
public class CameraCodeValidator {

    /**
     * The scan is the site's JSON payload; its "type" is the kind of QR (controller or attendant).
     * A scan that is not a JSON object fails with IOException.
     */
    public static NWQrValidatorRequest createRequestCamera(String scannedCode, String transactionId, String clientId)
            throws IOException {
        JsonObject payload;
        try {
            payload = new Gson().fromJson(scannedCode, JsonObject.class);
        } catch (JsonParseException e) {
            throw new IOException("Not a valid QR code", e);
        }
        if (payload == null) {
            throw new IOException("Empty QR code");
        }
        String qrType = payload.has("type") && payload.get("type").isJsonPrimitive() ? payload.get("type").getAsString() : "";
        return new NWQrValidatorRequest(scannedCode, transactionId, clientId, qrType);
    }
}
