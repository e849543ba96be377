package com.dortevo.aria.model

import java.io.Serializable

/**
 * One paragraph of a plan's content, with its groups of text.
 */
data class AsthmaPlanItem(
    var contentText: String? = null,
    var contentGroupList: ArrayList<ContentGroup> = ArrayList()
) : Serializable
