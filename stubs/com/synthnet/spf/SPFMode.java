// Stand-in for the meter maker's signal-processing library (com.synthnet.spf, not served by the
// registry): the analyzer's modes, waiting for a blow, flow rising, fan spinning down.
package com.synthnet.spf;

public enum SPFMode {
    MODE_LISTENING,
    MODE_UP,
    MODE_TRACKING
}
