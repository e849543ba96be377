package com.dortevo.aria.model

/**
 * Read with valueOf from the survey CSV files, so the names must match the files.
 */
enum class QuestionType {
    radio, checkbox, customText
}
