/*
 * Shows the android and gynoid reference values carried in the host activity's launch intent.
 */
package com.pelmenex.sport_module.ui.bia.m_fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.pelmenex.sport_module.databinding.SportModuleBiaInfoMeasureBinding
import com.pelmenex.sport_module.ui.bia.m_activity.InfoMeasureActivity

class InfoMeasureFragment : Fragment() {

    private lateinit var binding: SportModuleBiaInfoMeasureBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = SportModuleBiaInfoMeasureBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // This is read in onStart so the text follows the activity's current intent. If the
        // "DEFAULT_A" extra is missing or is not IntentExtras, the safe cast yields null and both
        // fields show an empty string.
        val extras = requireActivity().intent.getSerializableExtra("DEFAULT_A") as? InfoMeasureActivity.IntentExtras
        binding.tvAndroid.text = extras?.androidRef?.infoValue ?: ""
        binding.tvGynoid.text = extras?.gynoidRef?.infoValue ?: ""
    }
}
