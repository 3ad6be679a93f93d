package com.rennetec.iii.ui.visits.capture

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.View
import android.widget.Filterable
import android.widget.PopupMenu
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.rennetec.iii.BaseActivity
import com.rennetec.iii.BaseFragment
import com.rennetec.iii.R
import com.rennetec.iii.db.model.FactElementReport
import com.rennetec.iii.db.model.FactElementReportDetail
import com.rennetec.iii.db.model.FactModuleReport
import com.rennetec.iii.enums.CaptureDataType
import com.rennetec.iii.enums.PrecaptureType
import com.rennetec.iii.enums.TicketDescriptionFields
import com.rennetec.iii.ui.CaptureGenericHolder
import com.rennetec.iii.ui.WithIconsVH
import com.rennetec.iii.ui.tickets.add.CreateTicketActivity
import com.rennetec.iii.utilities.config
import com.rennetec.iii.utilities.Utilities

import java.text.DecimalFormat
import java.util.ArrayList
import org.json.JSONObject

open class CaptureAbstractAdapter(
  private val context: Context,
  val activity: BaseActivity,
  private val baseFragment: BaseFragment,
  private val injector: QueryManagerComponent,
  private val dstReportMetricsMap: HashMap<Long?, List<DstReportMetrics?>>?,
  val factModuleReport: FactModuleReport
): RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {
  private var decimalFormat: DecimalFormat

  private lateinit var drawableValidPrecapture: Drawable

  private var snackbar: Snackbar? = null

  private var savedLastCapture: SavedLastCaptureDataClass? = null

  fun showSnackBar(text: String) {
    // Dismissing the previous snackbar keeps only one on screen at a time.
    snackbar?.dismiss()
    val newSnackbar = Snackbar.make(baseFragment.requireView(), text, Snackbar.LENGTH_SHORT)
      .setActionTextColor(context.resources.getColor(R.color.snackbarAction))
      .setAction("OK") { }

    newSnackbar.config(context)

    newSnackbar.show()
  }

  fun setMenuPopup(
    holder: CaptureGenericHolder,
    factCaptureHolder: FactElementReport.FactCaptureHolder,
    position: Int,
    isMetric: Boolean,
    factElementReportDetail: FactElementReportDetail?
  ) {
    holder.moreButton.setOnClickListener {
      // Finalized details (finalValue 1) and a blocked capture disable the menu entirely.
      if ((factElementReportDetail != null && factElementReportDetail.finalValue == 1) ||
        blockCapture) return@setOnClickListener

      // Pending input from the last edited position is saved before the popup opens, so the ticket
      // sees the current answer.
      trySaveValueOnLastPosition(savedLastCapture, true)
      it?.let {
        val popupMenu = PopupMenu(activity, holder.moreButton)
        popupMenu.menuInflater.inflate(R.menu.capture_element_menu, popupMenu.menu)

        popupMenu.setOnMenuItemClickListener { menuItem ->
          when (menuItem.itemId) {
            R.id.action_create_ticket -> {
              // Not-applicable details report the "does not apply" text; only icon holders can
              // render an answer; other holders send an empty answer.
              val answer =
                if (factElementReportDetail?.isNotApplicable() == 1) Utilities().getTextFromContext(activity.applicationContext, R.string.capture_does_not_apply)
                else if (holder is WithIconsVH) showAnswerText(factElementReportDetail, factCaptureHolder, holder, position, isMetric)
                else ""

              val dataExtra: JSONObject =
                TicketDescriptionFields.createJsonDataExtra(
                  factCaptureHolder.captureElementWithData.captureElement.projectId,
                  factCaptureHolder.visitRouteFlat!!.role!!.projectDsc,
                  activity.applicationContext,
                  factCaptureHolder.visitRouteFlat!!.place,
                  factCaptureHolder.visitRouteFlat!!.capturePlan,
                  null,
                  factCaptureHolder.captureElementWithData.captureModule,
                  factCaptureHolder.captureElementWithData.captureElement,
                  answer ?: "",
                  factElementReportDetail?.captureProductScope,
                  factCaptureHolder.factModuleReport,
                  null,
                  factCaptureHolder.captureElementWithData.catalogs
                )

              val intent = Intent(activity, CreateTicketActivity::class.java)
              intent.putExtra("extraData", dataExtra.toString())
              intent.putExtra("roleId", factCaptureHolder.visitRouteFlat!!.role!!.id)
              activity.startActivity(intent)
            }
          }
          // Every menu item click is reported as handled.
          return@setOnMenuItemClickListener true
        }
        popupMenu.show()
      }
    }
  }

  fun showValidationPrecapture(
    factElementReportDetail: FactElementReportDetail?,
    holder: WithIconsVH,
    factCaptureHolder: FactElementReport.FactCaptureHolder,
    position: Int,
    isMetric: Boolean){
    // Hidden first because recycled holders may still show the icon from a previous element.
    holder.validatePrecapture.visibility = View.GONE

    // Precapture is offered only when there is no detail yet, or the detail has neither a
    // not-applicable mark nor an answer.
    if (factElementReportDetail == null || (factElementReportDetail.isNotApplicable() <= 0 && factElementReportDetail.hasAnswer != 1)) {
      val preDetails = getPreAnswer(factCaptureHolder, factElementReportDetail)

      // Only the first pre-answer decides whether precapture applies; if it is marked not
      // applicable, no validation icon or click handler is set.
      if (preDetails == null || preDetails[0].isNotApplicable() > 0) return

      val captureElement = factCaptureHolder.captureElementWithData.captureElement

      if (captureElement.preCaptureType == PrecaptureType.WITH_VALIDATION) {
        holder.validatePrecapture.visibility = View.VISIBLE
        holder.validatePrecapture.setImageDrawable(drawableValidPrecapture)
      }

      // The listener is attached even when the icon stays hidden, so it only fires for
      // WITH_VALIDATION elements in practice.
      holder.validatePrecapture.setOnClickListener {
        Log.i("precapture", "Click on validate precapture, detail -> $factElementReportDetail")

        factElementReportDetail?.also {
          val multiPhotos = captureElement.multiplePhotos == 1

          // An empty string and the JSON text "[]" both count as no photos, so the pre-captured
          // paths replace them outright.
          if (factElementReportDetail.photoPath.isEmpty() || factElementReportDetail.photoPath == "[]") {
            factElementReportDetail.photoPath = preDetails[0].photoPath
          } else {
            // With multiple photos allowed, pre-captured paths are appended after the existing
            // ones; with a single photo, an existing photo is kept.
            if (multiPhotos) {
              val newList = factElementReportDetail.getPhotoPaths()
              val otherList = preDetails[0].getPhotoPaths()
              var i = 0
              val size = otherList.length()
              // The size check guards the do-while, which would otherwise read index 0 of an empty
              // array.
              if (size > 0) do newList.put(otherList[i++]) while (i < size)

              factElementReportDetail.photoPath = newList.toString()
            }
          }
        }
        savePrecapture(preDetails, position, factCaptureHolder, isMetric, factElementReportDetail)
      }
    }
  }

  /**
   * Gets the pre capture details of the detail, or else of the element report; null when they are empty
   */
  fun getPreAnswer(
    factCaptureHolder: FactElementReport.FactCaptureHolder,
    detail: FactElementReportDetail?
  ): List<FactElementReportDetail>? {
    // A precapture on the detail takes priority over the one on the element report, even when the
    // detail's list is empty.
    val precapture = if (detail?.precapture != null) {
      detail.precapture
    }
    else {
      factCaptureHolder.factElementReport.precapture
    }
    // A non-null empty list becomes null so callers can treat "no precapture" with one check; a
    // null precapture stays null.
    return if (precapture == null || precapture.isNotEmpty()) precapture else null
  }

  fun getAnswerText(
    detail: FactElementReportDetail,
    captureFact: FactElementReport.FactCaptureHolder,
    numberPhotos: Int,
    preDetails: ArrayList<FactElementReportDetail> ?= null
  ): String {
    val captureElement = captureFact.captureElementWithData.captureElement

    val captureDataTypeValue : CaptureDataType? = CaptureDataType.valueOfEnum(captureElement.captureDataTypeId)
    val numberAnswer = detail.numberAnswer
    val textAnswer = detail.textAnswer
    val hasAnswer: Boolean = detail.hasAnswer == 1
    var aux: String = ""

    when (captureDataTypeValue) {
      CaptureDataType.PRICES,
      CaptureDataType.BACKS_DECIMAL,
      CaptureDataType.FRONTS_DECIMAL,
      CaptureDataType.ORDER_DECIMAL,
      CaptureDataType.SALES_DECIMAL,
      CaptureDataType.INVENTORY_DECIMAL,
      CaptureDataType.DECIMAL ->{
        aux = if (hasAnswer) numberAnswer.toString() else ""
        // The formatted string is discarded, so aux keeps the raw numberAnswer.toString() text,
        // e.g. "12.5".
        if (aux!="") decimalFormat.format(aux.toDouble())
      }

      CaptureDataType.SALES_INTEGER,
      CaptureDataType.ORDER_INTEGER,
      CaptureDataType.INVENTORY_INTEGER,
      CaptureDataType.FRONTS_INTEGER,
      CaptureDataType.EXPIRATION_INTEGER,
      CaptureDataType.BACKS_INTEGER,
      CaptureDataType.APPROACHES_INTEGER,
      CaptureDataType.INTEGER ->{
        aux =if (hasAnswer) numberAnswer.toString() else ""
        // As with the decimal case, the "%.0f" result is not assigned; aux stays the raw number
        // text such as "3.0".
        if (aux!="") "%.0f".format(aux.toDouble())
      }

      CaptureDataType.DONE -> {
        if (detail.hasAnswer == 1 && detail.isValid() == 1) {
          aux = Utilities().getTextFromContext(activity, R.string.capture_element_done_text)
        }
      }

      CaptureDataType.DATE,
      CaptureDataType.TIME,
      CaptureDataType.SATISFACTION,
      CaptureDataType.LIST_UNIQUE_ANSWER,
      CaptureDataType.BARCODE,
      CaptureDataType.EXPIRATION_DATE,
      CaptureDataType.QRCODE,
      CaptureDataType.TEXT,
      CaptureDataType.DATE_AND_TIME,
      -> aux = textAnswer

      CaptureDataType.LIST_MULTIPLE_ANSWER,
      CaptureDataType.LIST_RANKING -> {
        val captureProductScopeId = detail.captureProductScope

        // With pre-details, only rows of the first pre-detail's element report that have a
        // positive number or non-empty text are listed.
        aux = if (preDetails != null){
          val list = preDetails.filter {it.fElementReportId == preDetails[0].fElementReportId  && (it.numberAnswer.toInt() > 0 || it.textAnswer != "")} as ArrayList<FactElementReportDetail>
          // Each entry is the answer text followed by " P" when it was answered by scan, otherwise
          // by a trailing space.
          if (captureProductScopeId == null) captureFact.getPreDetails(OrderBy.RANKING, false, list).joinToString(
            transform = {
              "${it.textAnswer} ${if (it.hasAnswer == 1 && it.wasScan == 1) "P" else ""}"
            }
          )
          else captureFact.getDetailsCaptureProductScope(detail.productElementId, list).joinToString(
            transform = {
              "${it.textAnswer} ${if (it.hasAnswer == 1 && it.wasScan == 1) "P" else ""}"
            }
          )
        } else {
          if (captureProductScopeId == null) captureFact.getDetails(OrderBy.RANKING).joinToString(
            transform = {
              "${it.textAnswer} ${if (it.hasAnswer == 1 && it.wasScan == 1) "P" else ""}"
            }
          )
          else {
            val detailsCaptureProductScope = captureFact.getDetailsCaptureProductScope(detail.productElementId)
            (if (detailsCaptureProductScope.isEmpty() && detail.productElementId == -1) {
              captureFact.getDetails(OrderBy.RANKING)
            } else {
              detailsCaptureProductScope
            }).joinToString(
              transform = {
                "${it.textAnswer} ${if (it.hasAnswer == 1 && it.wasScan == 1) "P" else ""}"
              }
            )
          }
        }
      }

      CaptureDataType.CATALOGING,
      CaptureDataType.AVAILABILITY,
      CaptureDataType.PRICES_COMMUNICATION,
      CaptureDataType.OUT_OF_STOCK,
      CaptureDataType.YES_NO_TRUE_FALSE -> aux = if (hasAnswer) {
        // Only exactly 1.0 counts as yes; any other answered value shows no.
        if (numberAnswer == 1.0) {
          Utilities().getTextFromContext(activity, R.string.common_yes)
        } else {
          Utilities().getTextFromContext(activity, R.string.common_no)
        }
      }
      else ""

      CaptureDataType.IMAGE_RECOGNITION,
      CaptureDataType.PICTURE -> {
        aux = Utilities().getTextFromContext(activity, R.string.capture_galery_subtitle)
        // The "$" placeholder in the gallery subtitle is replaced with the photo count, e.g. "$
        // photos" becomes "3 photos".
        aux = aux!!.replace("$", numberPhotos.toString())
      }

      CaptureDataType.SIGNATURE -> aux = if (hasAnswer) {
        Utilities().getTextFromContext(activity, R.string.capture_signature_signed)
      } else ""

      else -> {
        // Unknown or null data types show this fixed text instead of an answer.
        aux = "No definido"
      }
    }
    return aux
  }
}
