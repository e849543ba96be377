package com.dortevo.aria.viewmodel.tripleblow

/**
 * 1000 ms times 10, so the timeout is ten seconds in milliseconds.
 */
private const val CALIBRATING_TIMEOUT = 1000L * 10

const val MAX_PIPE_USAGE_COUNT = 99
