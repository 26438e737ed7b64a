/* Stand-in for Microsoft Project Oxford Vision (com.microsoft.projectoxford:vision), which the registry does not serve:
 * only the members this app calls; the OCR answer is read from the service in its JSON format. */
package com.microsoft.projectoxford.vision.contract;

public class Region {
    public String boundingBox;
    public java.util.List<Line> lines;
}
