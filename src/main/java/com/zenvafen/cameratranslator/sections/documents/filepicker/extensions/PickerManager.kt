/*
 * Registers the eight document formats the file picker can offer, giving each a display label, the
 * file extensions it matches and the icon drawn beside it, all on the picker's shared
 * PickerManager.
 */
package com.zenvafen.cameratranslator.sections.documents.filepicker.extensions

import com.zenvafen.cameratranslator.sections.documents.filepicker.R

import droidninja.filepicker.PickerManager
import droidninja.filepicker.models.FileType

fun PickerManager.addDocTypesCamera() {
    addFileType(FileType("PDF", arrayOf("pdf"), R.drawable.app_icon_format_pdf))
    // The DOC and DOCX entries also accept the template extensions, so template files are listed
    // under the same label.
    addFileType(FileType("DOC", arrayOf("doc", "dot"), R.drawable.app_icon_format_doc))
    addFileType(FileType("DOCX", arrayOf("docx", "dotx"), R.drawable.app_icon_format_docx))
    addFileType(FileType("ODT", arrayOf("odt"), R.drawable.app_icon_format_odt))
    addFileType(FileType("XLS", arrayOf("xls"), R.drawable.app_icon_format_xls))
    addFileType(FileType("XLSX", arrayOf("xlsx"), R.drawable.app_icon_format_xlsx))
    addFileType(FileType("TXT", arrayOf("txt"), R.drawable.app_icon_format_txt))
    addFileType(FileType("RTF", arrayOf("rtf"), R.drawable.app_icon_format_rtf))
}
