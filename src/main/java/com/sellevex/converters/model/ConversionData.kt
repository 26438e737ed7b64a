/*
 * Holds the chosen input and output formats plus the source and destination files.
 */
package com.sellevex.converters.model

import java.io.File

data class ConversionData(
    val selectedInputFormat: String,
    val outputFormat: String,
    val destinationFile: File,
    val sourceFile: File
)
