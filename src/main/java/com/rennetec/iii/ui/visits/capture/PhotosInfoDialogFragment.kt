/*
 * A dialog that shows one scene's uuid and localized status and lists that scene's photo sections.
 * Everything comes from the fragment arguments "sceneUuid", "sceneStatus", "sceneEngine" and
 * "imageRecognitionSection". The section ids go to the activity-scoped CaptureViewModel. Each
 * result it emits replaces the list's adapter. The view binding lives in a nullable field between
 * view creation and use.
 */
package com.rennetec.iii.ui.visits.capture

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import com.rennetec.iii.R
import com.rennetec.iii.databinding.PhotoInfoDialogBinding
import com.rennetec.iii.repository.ImageRecognitionRepository

class PhotosInfoDialogFragment : DialogFragment(){
    private var _binding: PhotoInfoDialogBinding? = null
    /**
     * Throws if read while the field is still null, that is, before onCreateView assigns it.
     */
    private val binding get() = _binding!!

    /**
     * Tied to the hosting activity, so this dialog shares the same CaptureViewModel instance as
     * the capture screen.
     */
    private val viewModel: CaptureViewModel by activityViewModels()
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = PhotoInfoDialogBinding.inflate(inflater, container, false)

        // Bundle.getString returns null when the key is missing. The formatted uuid line would
        // then read "null".
        val sceneUuid = requireArguments().getString("sceneUuid")
        // Bundle.getInt returns 0 when the key is missing.
        val sceneEngine = requireArguments().getInt("sceneEngine")
        if(sceneEngine == ImageRecognitionRepository.ImageRecognitionEngine.PLANORAMA.id){
            ImageRecognitionRepository.ImageRecognitionEngine.PLANORAMA.name
        }else if(sceneEngine == ImageRecognitionRepository.ImageRecognitionEngine.TRAX.id){
            ImageRecognitionRepository.ImageRecognitionEngine.TRAX.name
        }else if(sceneEngine == ImageRecognitionRepository.ImageRecognitionEngine.VISION.id){
            ImageRecognitionRepository.ImageRecognitionEngine.VISION.name
        }
        val sceneStatus = requireArguments().getInt("sceneStatus")
        // Unknown status codes map to an empty label. The Send and Sending cases reuse the section
        // status strings.
        val mSceneStatus = when(sceneStatus){
            ImageRecognitionRepository.ImageSceneStatus.FinishNotSent.status ->    requireContext().getString(R.string.scene_status_finish_not_sent)
            ImageRecognitionRepository.ImageSceneStatus.NotFinish.status ->    requireContext().getString(R.string.scene_status_not_finish)
            ImageRecognitionRepository.ImageSceneStatus.ReadyResults.status ->    requireContext().getString(R.string.scene_status_ready_results)
            ImageRecognitionRepository.ImageSceneStatus.Send.status ->    requireContext().getString(R.string.section_status_send)
            ImageRecognitionRepository.ImageSceneStatus.Sending.status ->    requireContext().getString(R.string.section_status_sending)
            else -> {""}
        }

        // The `!!` makes the dialog crash if the section id list was not passed in.
        val imageRecognitionSectionList = requireArguments().getStringArrayList("imageRecognitionSection")!!

        binding.apply {
            tvSceneUuid.text =requireContext().getString(R.string.photo_info_uuid, sceneUuid)
            tvSceneStatus.text =requireContext().getString(R.string.photo_info_status, mSceneStatus)
        }

        // Observing with viewLifecycleOwner stops updates once the dialog's view is destroyed.
        // filterNotNull drops ids that had no matching section.
        viewModel.getImageRecognitionSections(imageRecognitionSectionList).observe(viewLifecycleOwner){ sections ->
            binding.rvPhotosInfo.adapter = PhotosInfoAdapter(sections.filterNotNull(), requireContext())
        }


        // Tells RecyclerView that its own size does not depend on its contents.
        binding.rvPhotosInfo.setHasFixedSize(true)
        return binding.root
    }
}
