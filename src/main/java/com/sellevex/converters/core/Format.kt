/*
 * Each constant carries its lowercase extension in format; DOCX, for example, holds "docx".
 */
package com.sellevex.converters.core

/**
 * File formats by their extension, as the converters name them.
 */
enum class Format(val format: String) {
    PDF("pdf"),
    TXT("txt"),
    DOC("doc"),
    DOCX("docx"),
    ODT("odt"),
    RTF("rtf"),
    XLS("xls"),
    XLSX("xlsx")
}
