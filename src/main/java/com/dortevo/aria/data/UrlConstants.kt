/*
 * Holds fixed web and app addresses as compile-time strings on a companion object; the two video
 * links are built from YOUTUBE_ID.
 */
package com.dortevo.aria.data

class UrlConstants {

    companion object {
        const val spf_link = "http://www.device-vendor.example/"
        const val spf_link_jack = "https://vendor.example/app/product/buy-spf"
        const val spf_link_bluetooth = "https://vendor.example/app/product/bluetooth-adapter/"
        const val faq_link = "https://vendor.example/app/frequently-asked-questions/"
        const val privacy_link = "https://vendor.example/privacy-policy-summary/"
        const val support_link = "http://www.vendor.example/app/contact-support/"
        /**
         * Both video links interpolate this id. A template inside a const val compiles only
         * because the id is itself const, so changing it updates both links.
         */
        const val YOUTUBE_ID = "y9-yPG9I3GE"
        const val youtube_web_link = "http://www.youtube.com/watch?v=$YOUTUBE_ID"
        /**
         * The same id under a custom URI scheme rather than an http address, so it resolves only
         * where an app handles that scheme.
         */
        const val youtube_app_link = "vnd.youtube:$YOUTUBE_ID"
        const val google_play_link = "https://play.google.com/store/apps/details?id=com.dortevo.aria"
        const val dont_have_nfc_yet_link = "https://docs.google.com/forms/d/e/1FAIpQLSdSRVtjGdf44IMhYVPFpCG9GQMxE7gp-JPd8nlgZ9Rwm8HU8Q/viewform"
        const val my_clinic_link = "https://forms.gle/jeoHdWGnUUT9845u8"
        const val pef_fi = "https://partner-clinic.example/"
    }
}
