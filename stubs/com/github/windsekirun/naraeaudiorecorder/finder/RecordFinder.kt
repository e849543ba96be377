// Stand-in for NaraeAudioRecorder's RecordFinder (com.github.windsekirun.naraeaudiorecorder, not
// served by the registry): the type NaraeAudioRecorder.create takes to choose a file writer.
package com.github.windsekirun.naraeaudiorecorder.finder

interface RecordFinder
