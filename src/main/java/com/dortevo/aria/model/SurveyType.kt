package com.dortevo.aria.model

/**
 * The names are stored and matched as they are.
 */
enum class SurveyType {
    basic, marketing
}
