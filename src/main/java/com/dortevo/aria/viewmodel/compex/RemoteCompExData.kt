/*
 * Remote compex payload: nested boolean details map, event flag and identifier string.
 */
package com.dortevo.aria.viewmodel.compex

data class RemoteCompExData(var compExDetails: Map<String, Map<String, Map<String, Boolean>>>? = null,
                            var isCompExEvent: Boolean = false,
                            var identifier: String = "")
