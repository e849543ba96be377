package com.dortevo.aria.viewmodel.compex

/**
 * The stored compExDetails map: CompExDetailsParam keys, today's and yesterday's data, each with
 * the level jump and tendency criteria, each with a flag per parameter. For example
 * details["todaysCompExData"]["levelJump"]["symptom"].
 */
typealias CompExDetails = Map<String, Map<String, Map<String, Boolean>>>
