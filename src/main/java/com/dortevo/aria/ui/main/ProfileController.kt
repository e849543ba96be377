package com.dortevo.aria.ui.main

/**
 * Private to this file, so no other file can reference it.
 */
private const val MODE_TYPE = 12345
