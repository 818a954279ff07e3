/*
 * Displays a single image that Glide loads from a URL passed in the start intent, and closes when
 * the cancel view is tapped. Callers build the intent with getStartIntent, which stores a tag and
 * the URL under private extra keys, and initView reads back only the URL.
 */
package com.alritia.supervisor.ui.image

import android.content.Context
import android.content.Intent
import android.view.View

import androidx.core.content.ContextCompat

import com.alritia.supervisor.App
import com.alritia.supervisor.R
import com.alritia.supervisor.databinding.ActivityImageViewBinding
import com.alritia.supervisor.ui.base.BaseActivity
import com.alritia.supervisor.util.changeStatusBarColor
import com.bumptech.glide.Glide

class ImageViewActivity : BaseActivity<ActivityImageViewBinding>(), View.OnClickListener {


    override fun initView() {

        App.appComponent.inject(this)
        changeStatusBarColor(this, ContextCompat.getColor(this, R.color.white))
        binding.ivCancel.setOnClickListener(this)

        // With no URL extra nothing is loaded, and the image view keeps whatever its layout
        // defines.
        intent?.extras?.getString(IMAGE_URL)?.let {
            Glide.with(this)
                .load(it)
                .centerCrop()
                .into(binding.ivAppImage)
        }

    }


    override fun onClick(view: View?) {

        if (view?.id == binding.ivCancel.id) {
            finishIt()
        }

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_image_view
    }

    companion object {
        private const val TAG = "imageview_activity"
        /**
         * getStartIntent writes the URL under this key and initView reads it back, so both must
         * use the same key.
         */
        private const val IMAGE_URL = "image_view_url"


        fun getStartIntent(context: Context, tag: String, imageUrl: String): Intent {
            val intent = Intent(context, ImageViewActivity::class.java)
            intent.putExtra(TAG, tag)
            intent.putExtra(IMAGE_URL, imageUrl)
            return intent
        }
    }


}
