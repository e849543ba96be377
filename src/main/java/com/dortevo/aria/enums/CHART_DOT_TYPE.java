/*
 * Two chart dot kinds, INHALE and EXHALE, as plain constants.
 */
package com.dortevo.aria.enums;

public enum CHART_DOT_TYPE {
    INHALE, EXHALE
}
