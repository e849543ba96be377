package com.dortevo.aria.model

/**
 * A clinic a user can share data with (clinics/{country}/clinics/{clinicId}). Empty privacy and
 * connectionPassword mean none is asked; customContentText and customContentUrl are the clinic's
 * own link on the health centre screen.
 */
data class Clinic(
    val archive: Boolean = false,
    val name: String = "",
    val privacy: String = "",
    val selectable: Boolean = false,
    val userCount: Int = 0,
    val clinicId: String = "",
    val connectionPassword: String = "",
    val customContentText: String = "",
    val customContentUrl: String = ""
)
