/*
 * Names the screens and modes a flow can start from, with AR camera variants last.
 */
package com.zenvafen.cameratranslator.common.launchers

enum class Section {
    //IMAGE SECTIONS
    ScanSection,
    DocumentSection,
    ShareSection,
    ShareDocumentSection,
    OcrSection,
    Translation,
    Main,
    //AR SECTIONS VARIATIONS
    ObjectMode,
    TextMode
}
