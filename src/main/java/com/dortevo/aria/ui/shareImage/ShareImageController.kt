package com.dortevo.aria.ui.shareImage

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.BitmapFactory
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import com.dortevo.aria.R
import com.dortevo.aria.databinding.ControllerShareImageBinding
import com.dortevo.aria.model.FirestoreFactory
import com.dortevo.aria.ui.BaseController
import java.io.File
import javax.inject.Inject
import timber.log.Timber

/**
 * Shows an image of a result and hands it to the system's share sheet. The image is a file in
 * the cache's images folder, which the app's file provider serves.
 */
class ShareImageController : BaseController<ControllerShareImageBinding> {

    @Inject
    lateinit var firestoreFactory: FirestoreFactory

    private var imagePath: String = ""

    constructor(imagePath: String) {
        this.imagePath = imagePath
    }

    /**
     * Conductor recreates controllers through a no-argument constructor; one built this way has no
     * image and shares nothing.
     */
    constructor()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        component.inject(this)
        binding = DataBindingUtil.inflate(inflater, R.layout.controller_share_image, container, false)
        if (imagePath != "" && File(imagePath).exists()) {
            binding.imageView.setImageBitmap(BitmapFactory.decodeFile(imagePath))
        }
        return binding.root
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        binding.closeBtn.setOnClickListener { router.popCurrentController() }
        binding.btnShare.setOnClickListener { shareImage() }
    }

    private fun shareImage() {
        val file = File(imagePath)
        if (imagePath == "" || !file.exists()) {
            Timber.tag("asdf").e("no image to share: $imagePath")
            return
        }
        // The authority must match the FileProvider declared in the manifest.
        val uri = FileProvider.getUriForFile(activity!!, "com.dortevo.aria.provider", file)
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "image/png"
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri)
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        try {
            startActivity(Intent.createChooser(shareIntent, resources!!.getString(R.string.share_result_title)))
        } catch (e: ActivityNotFoundException) {
            Timber.tag("asdf").e("no app to share with: $e")
        }
    }
}
