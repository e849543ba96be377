// Stand-in for NaraeAudioRecorder's FFmpegRecordFinder (com.github.windsekirun.naraeaudiorecorder,
// not served by the registry): the finder the app names; the stand-in recorder writes WAV itself,
// so no FFmpeg conversion takes place.
package com.github.windsekirun.naraeaudiorecorder.ffmpeg

import com.github.windsekirun.naraeaudiorecorder.finder.RecordFinder

class FFmpegRecordFinder : RecordFinder
