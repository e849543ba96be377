package com.dortevo.aria.model

import java.io.Serializable

/**
 * An asthma action plan. A plan from the asthmaPlans collection has documentId, archive, fileName,
 * countryCode (the plan's language), name and phone (the help line); planData holds its zone lines
 * once they are read. A plan built from its content has type, period and contentList.
 */
data class AsthmaPlan(
    var documentId: String = "",
    var archive: Boolean = false,
    var fileName: String = "",
    var countryCode: String = "",
    var name: String = "",
    var phone: String = ""
) : Serializable {

    var planData: ArrayList<AsthmaPlanData> = ArrayList()

    var type: Int = 0
    var period: Int = 0
    var contentList: ArrayList<AsthmaPlanItem> = ArrayList()

    constructor(type: Int, period: Int, contentList: ArrayList<AsthmaPlanItem>) : this() {
        this.type = type
        this.period = period
        this.contentList = contentList
    }
}
