/*
 * Which of the source and translation panels gets the space; AllExpanded splits it evenly.
 */
package com.zenvafen.cameratranslator.sections.translation

enum class ExpandedStateTranslation {
    AllExpanded, SourceExpanded, TranslationExpanded
}
