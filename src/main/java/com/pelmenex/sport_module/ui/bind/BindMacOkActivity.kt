package com.pelmenex.sport_module.ui.bind

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.pelmenex.sport_module.databinding.SportModuleActivityBindMacOkBinding

/** Tells the user the watch is bound; OK goes back to the Device tab. */
class BindMacOkActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = SportModuleActivityBindMacOkBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.btOk.setOnClickListener { finish() }
    }
}
