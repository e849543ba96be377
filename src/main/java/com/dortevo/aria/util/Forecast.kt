/*
 * Runs a TensorFlow Lite forecast model through the Firebase ML custom-model interpreter.
 * doPredictionProcessWithCloudSource starts a Wi-Fi-only download of the remote model. When it
 * learns whether that model is already on the device, it builds the shared interpreter from the
 * remote copy or from the bundled asset. doPredictionProcess then feeds ForecastPreprocessor's
 * prepared input to that interpreter, so it may only run after the first task has succeeded.
 */
package com.dortevo.aria.util

import com.google.android.gms.tasks.Task
import com.google.firebase.ml.common.modeldownload.FirebaseModelDownloadConditions
import com.google.firebase.ml.common.modeldownload.FirebaseModelManager
import com.google.firebase.ml.custom.FirebaseCustomLocalModel
import com.google.firebase.ml.custom.FirebaseCustomRemoteModel
import com.google.firebase.ml.custom.FirebaseModelDataType
import com.google.firebase.ml.custom.FirebaseModelInputOutputOptions
import com.google.firebase.ml.custom.FirebaseModelInputs
import com.google.firebase.ml.custom.FirebaseModelInterpreter
import com.google.firebase.ml.custom.FirebaseModelInterpreterOptions
import com.google.firebase.ml.custom.FirebaseModelOutputs
import timber.log.Timber

class Forecast {
    companion object {
        const val RED_YELLOW_ZONE = "red-yellow"
        const val YELLOW_ZONE = "yellow"
        const val YELLOW_GREEN_ZONE = "yellow-green"
        const val GREEN_ZONE = "green"
        const val RED_ZONE = "red"
        const val NOT_ENOUGH_DATA = "missed_data"

        /**
         * Sets the model input width: one row of 21 float values, used by the input shape below.
         */
        const val REQUIRED_BLOW_COUNT = 21
        const val MAX_MISSED_DAYS_COUNT = 11

        /**
         * Assigned only in the success listener of doPredictionProcessWithCloudSource; reading it
         * before then throws UninitializedPropertyAccessException.
         */
        private lateinit var interpreter: FirebaseModelInterpreter

        /**
         * Input is a 1×21 float32 tensor and output a 1×3 float32 tensor, both at index 0; these
         * must match the tensors in the model file.
         */
        private val inputOutputOptions = FirebaseModelInputOutputOptions.Builder()
                .setInputFormat(0, FirebaseModelDataType.FLOAT32, intArrayOf(1, REQUIRED_BLOW_COUNT))
                .setOutputFormat(0, FirebaseModelDataType.FLOAT32, intArrayOf(1, 3))
                .build()

        fun doPredictionProcessWithCloudSource(): Task<Boolean> {
            val conditions = FirebaseModelDownloadConditions.Builder()
                    .requireWifi()
                    .build()

            val cloudSource = FirebaseCustomRemoteModel.Builder("converted_model_21days")
                    .build()

            val localSource = FirebaseCustomLocalModel.Builder()
                    .setAssetFilePath("converted_model_21days.tflite")
                    .build()

            //download model to the device
            FirebaseModelManager.getInstance().download(cloudSource, conditions)
                    .addOnSuccessListener {
                        //model download successfully
                        Timber.tag("forecast").e("Successful downloading")
                    }
                    .addOnFailureListener {
                        //model download failed
                        Timber.tag("forecast").e("Unsuccessful downloading")
                    }

            // The download above is not awaited, so this sees the state at call time: if the
            // download hasn't finished, the bundled asset is chosen, and a later call picks up the
            // downloaded copy.
            return FirebaseModelManager.getInstance().isModelDownloaded(cloudSource)
                    .addOnSuccessListener { isDownloaded ->
                        val options = if (isDownloaded) {
                            FirebaseModelInterpreterOptions.Builder(cloudSource).build()
                        } else {
                            FirebaseModelInterpreterOptions.Builder(localSource).build()
                        }

                        interpreter = FirebaseModelInterpreter.getInstance(options)!!
                    }
        }

        fun doPredictionProcess(): Task<FirebaseModelOutputs> {
            val inputs = FirebaseModelInputs.Builder()
                    .add(ForecastPreprocessor.inputForModel)
                    .build()

            // The returned task yields FirebaseModelOutputs holding the 1×3 result; failures are
            // logged here and also reach the caller's own listeners.
            return interpreter.run(inputs, inputOutputOptions)
                    .addOnFailureListener { e ->
                        Timber.tag("forecast").e("Processing failed -> ${e.localizedMessage}")
                    }.addOnSuccessListener { }
        }
    }
}
