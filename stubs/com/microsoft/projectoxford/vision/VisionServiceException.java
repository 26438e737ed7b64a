/* Stand-in for Microsoft Project Oxford Vision (com.microsoft.projectoxford:vision), which the registry does not serve:
 * only the members this app calls; the OCR answer is read from the service in its JSON format. */
package com.microsoft.projectoxford.vision;

public class VisionServiceException extends Exception {
    public VisionServiceException(String message) {
        super(message);
    }
}
