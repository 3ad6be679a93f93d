/*
 * Shows a visit's sections in an ExpandableListView, with each section as a group and its capture
 * modules as children. Every row is inflated fresh and convertView is never reused. An ordinary
 * section gives one child row per official capture module, showing a name, progress text and a
 * status icon tinted by progress. A grouper section gives exactly one child row, which holds a
 * nested ExpandableListView run by a new instance of this adapter over its son sections, picked
 * from sonSectionsWithModules by parentId. Row actions are forwarded to the listeners and view
 * models passed to the constructor, and updateDataSet replaces sections and son sections together.
 */
package com.rennetec.iii.ui.visits

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.ImageView
import android.widget.PopupMenu
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.lifecycle.LifecycleOwner

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.rennetec.iii.BaseActivity
import com.rennetec.iii.R
import com.rennetec.iii.communication.dto.DtoDownloadCaptureByModuleVersion
import com.rennetec.iii.db.model.CaptureModule
import com.rennetec.iii.db.model.FVisit
import com.rennetec.iii.db.model.Section
import com.rennetec.iii.enums.CaptureModuleType
import com.rennetec.iii.enums.TicketDescriptionFields
import com.rennetec.iii.ui.tickets.add.CreateTicketActivity
import com.rennetec.iii.ui.utils.Utils
import com.rennetec.iii.ui.utils.simpleAlert.SimpleAlert
import com.rennetec.iii.ui.utils.simpleAlert.SimpleAlertHandler
import com.rennetec.iii.ui.visits.capture.CaptureUtils
import com.rennetec.iii.ui.visits.capture.CaptureViewModel
import com.rennetec.iii.ui.visits.interfaces.SectionFinishCaptureListener
import com.rennetec.iii.ui.visits.interfaces.ShowConfirmationIRResultsInterface
import com.rennetec.iii.utilities.Utilities
import com.rennetec.iii.utilities.hide
import com.rennetec.iii.utilities.intToBoolean
import com.rennetec.iii.utilities.show

import java.io.File
import java.util.ArrayList
import java.util.Date

import com.rennetec.iii.databinding.CaptureSectionItemBinding
import kotlinx.android.synthetic.main.capture_module_item_list.view.*
import kotlinx.android.synthetic.main.capture_section_item.view.*
import kotlinx.android.synthetic.main.section_grouper_item.view.*

import org.jetbrains.anko.backgroundDrawable
import org.jetbrains.anko.sdk27.coroutines.onGroupCollapse

/**
 * The sections list is the top-level groups, and sonSectionsWithModules is the pool searched by
 * parentId when a grouper row is built. Nested adapters are built with an empty pool, so a grouper
 * shown inside a grouper has no son rows.
 */
class SectionWithModulesAdapter(
    val context: Context,
    var visitRoute: FVisit.VisitRoute,
    var sections: ArrayList<Section.SectionWithModules>,
    var viewModel: CaptureViewModel,
    val observer: LifecycleOwner,
    val fragment: VisitDetailFragment,
    val visitDetailViewModel: VisitDetailViewModel,
    val showConfirmationIRResultsInterface: ShowConfirmationIRResultsInterface? = null,
    val sectionFinishCaptureListener: SectionFinishCaptureListener,
    private var sonSectionsWithModules: List<Section.SectionWithModules> = ArrayList(),
    val onSelectModuleGrouperInterface: onSelectModuleGrouperInterface,
    private val planActionListener: PlanActionListener
) :
    BaseExpandableListAdapter() {

    /**
     * Last son group expanded in a nested grouper list, or -1 for none. It lives on this outer
     * adapter, so every grouper row built by one adapter shares the single value when collapsing
     * the previously open son.
     */
    private var lastExpandedPosition = -1
    /**
     * Resolved once at construction and used only to tint action plan status icons: green when the
     * created task is complete, red when it is incomplete.
     */
    private val greenColorStatus = context.getColor(R.color.greenCloseStatus)
    private val redColorStatus = context.getColor(R.color.redStorecheck)

    /**
     * Both lists are assigned before notifyDataSetChanged, so the redraw sees sections and their
     * son pool as a matching pair. The references are stored as given, so later changes to the
     * caller's lists show up on the next redraw.
     */
    fun updateDataSet(
        sections: ArrayList<Section.SectionWithModules>,
        sonSectionsWithModules: List<Section.SectionWithModules>
    ) {
        this.sonSectionsWithModules = sonSectionsWithModules
        this.sections = sections
        this.notifyDataSetChanged()
    }

    /**
     * No redraw is requested. Click listeners read the visitRoute property when clicked, so rows
     * already on screen use the new route for their next action, while their drawn content stays
     * as it was.
     */
    fun updateVisitRoute(visitRoute: FVisit.VisitRoute) {
        this.visitRoute = visitRoute
    }

    /**
     * Replaces both lists with empty ones through updateDataSet, so the list redraws with no
     * groups.
     */
    fun clearDataSet() {
        updateDataSet(ArrayList(), ArrayList())
    }

    /**
     * One group per entry in sections, including grouper and action plan sections.
     */
    override fun getGroupCount(): Int {
        return this.sections.size
    }

    /**
     * An ordinary section has one child per official capture module, so three modules give 3. A
     * grouper always reports 1, because its single child row hosts the nested list of son
     * sections.
     */
    override fun getChildrenCount(polongitionParent: Int): Int {
        return if (sections[polongitionParent].section.isGrouper != 1) sections[polongitionParent].officialCaptureModules().size else 1

    }

    /**
     * Returns only the Section record; getMainGroup below returns the wrapper that also carries
     * the modules and progress helpers.
     */
    override fun getGroup(polongitionParent: Int): Section {
        return sections[polongitionParent].section
    }

    fun getMainGroup(polongitionParent: Int): Section.SectionWithModules {
        return sections[polongitionParent]
    }

    /**
     * An index past the official modules gives a placeholder wrapping a new CaptureModule instead
     * of throwing. This covers a grouper's single child position when the grouper has no official
     * modules of its own.
     */
    override fun getChild(polongitionParent: Int, polongitionChield: Int): CaptureModule.UsableCaptureModule {
        val sectionWithmodules = sections[polongitionParent].section
        return sections[polongitionParent].officialCaptureModules().getOrNull(polongitionChield)
            ?: CaptureModule.UsableCaptureModule(
                CaptureModule()
            )
    }

    override fun getGroupId(polongitionParent: Int): Long {
        return sections[0].section.sectionId.toLong()
    }

    override fun getChildId(polongitionParent: Int, polongitionChield: Int): Long {
        val section = sections[polongitionParent].section
        return if (section.isGrouper != 1) {
            // The current fact's report id is preferred, so repetitions of one module get
            // different ids; the module id is used only when there is no fact or no report id.
            sections[polongitionParent].officialCaptureModules()[polongitionChield].currentFact?.fModuleReportId?.toLong()
                ?: sections[polongitionParent].officialCaptureModules()[polongitionChield].captureModule.captureModuleId.toLong()
        } else {
            // For a grouper, the child id comes from the son sections filtered by this section's
            // id, indexed by the child position; a grouper without sons gives its own id.
            getChildrenSections(
                sonSectionsWithModules,
                section.sectionId
            ).getOrNull(polongitionChield)?.section?.sectionId?.toLong() ?: section.sectionId.toLong()
        }
    }

    /**
     * Ids are declared unstable, so the list view does not rely on them to match rows across data
     * changes.
     */
    override fun hasStableIds(): Boolean {
        return false
    }

    override fun getGroupView(
        polongition: Int,
        isExpanded: Boolean,
        convertView: View?,
        parent: ViewGroup?
    ): View {
        val section = getGroup(polongition)
        val mainGroup = getMainGroup(polongition)
        val layoutInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflated with no parent each call, because convertView is ignored; all listeners and
        // visibility are set on this new view below.
        val root = layoutInflater.inflate(R.layout.capture_section_item, null)
        val sectionBinding = CaptureSectionItemBinding.bind(root)
        val capture = getChild(polongition, polongition)
        // When the description is the literal placeholder "%FocusTaskTitle%" or the text "null",
        // the localized focus task section title is shown instead.
        val sectionName: String =
            if (section.sectionDsc != "%FocusTaskTitle%" && section.sectionDsc != "null")
                section.sectionDsc else Utilities().getTextFromContext(
                context,
                R.string.capture_section_focus_task
            )
        sectionBinding.sectionName?.text = sectionName
        sectionBinding.moreButton?.isFocusable = false
        // The trigger button appears only when the section has a positive triggerAnalyticalProcess
        // and the visit has started. Its tint is blue when the section already has trigger detail
        // and black otherwise.
        sectionBinding.triggerButton?.visibility =
            if (section.triggerAnalyticalProcess > 0 && visitRoute.fVisit.isVisitStarted) View.VISIBLE else View.GONE
        if (mainGroup.hasSectionTriggerDetail()) {
            sectionBinding.triggerButton?.setColorFilter(
                ContextCompat.getColor(
                    context,
                    R.color.blueStorecheck
                )
            )
        } else {
            sectionBinding.triggerButton?.setColorFilter(
                ContextCompat.getColor(
                    context,
                    R.color.blackStorecheck
                )
            )
        }
        // Hands the current route and the section with its modules to the finish-capture listener.
        sectionBinding.triggerButton?.setOnClickListener {
            sectionFinishCaptureListener.onFinishSectionCapture(visitRoute, mainGroup)
        }

        // -369 is the action plan section
        if (section.sectionId == -369) {
            sectionBinding.moreButton?.hide()
            sectionBinding.btnCreateFocusTaskContainer?.show()
            sectionBinding.btnCreateFocusTask?.setOnClickListener {
                planActionListener.onClickCreateActionPlan()
            }
        } else {
            // Every section except the action plan gets an overflow menu whose only handled item
            // opens ticket creation for this section.
            sectionBinding.moreButton?.setOnClickListener { v ->
                v?.let { menuView ->
                    PopupMenu(context, menuView).run {
                        menuInflater.inflate(R.menu.capture_element_menu, menu)
                        setOnMenuItemClickListener { menuItem ->
                            // Triggered when a menu item is clicked.
                            when (menuItem.itemId) {
                                R.id.action_create_ticket -> {
                                    // The project id falls back to -1 when there is no project.
                                    // The role is unwrapped with !!, so a route without a role
                                    // fails when this item is chosen.
                                    val extraData =
                                        TicketDescriptionFields.createJsonDataExtra(
                                            visitRoute.project?.id ?: -1,
                                            visitRoute.role!!.projectDsc,
                                            context,
                                            visitRoute.place,
                                            visitRoute.capturePlan,
                                            section,
                                            catalogs = emptyList()
                                        )

                                    // CreateTicketActivity receives the JSON extra as a string
                                    // under "extraData" and the role id under "roleId".
                                    val intentFIlter = Intent(
                                        context,
                                        CreateTicketActivity::class.java
                                    )
                                    intentFIlter.putExtra(
                                        "extraData",
                                        extraData.toString()
                                    )
                                    intentFIlter.putExtra(
                                        "roleId",
                                        visitRoute.role!!.id
                                    )
                                    context.startActivity(intentFIlter)
                                }
                            }
                            // Returns true for every item, so any menu click counts as handled.
                            true
                        }
                        show()
                    }
                }
            }
        }

        // Builds progress as finished modules "of" child count, for example "2 of 5" in the
        // current language, and substitutes it at "$" in section_detail_text further down.
        val childrenSize = getChildrenCount(polongition)
        val progress =
            "${mainGroup.countFinishedModules()} ${Utilities().getTextFromContext(
                context,
                R.string.common_of
            )} ${childrenSize}"

        // A grouper shows its name in sectionGrouperName and clears the regular name field so the
        // title is not shown twice. Its progress text is left empty.
        if (section.isGrouper.intToBoolean()) {
            root?.numberActionsDone?.setText("")
            root?.sectionGrouperName?.text = sectionName
            root?.sectionGrouperName?.visibility = View.VISIBLE
            sectionBinding.sectionName?.text = ""
        } else if(section.sectionId == -369) {
            // The action plan header counts its children, so 4 created tasks show "4 asignada(s)".
            val progress = "${getChildrenCount(polongition)} asignada(s)"

            root?.numberActionsDone?.text = progress
        } else {
            // Ordinary sections hide the grouper title and show the finished-of-total text.
            root?.sectionGrouperName?.visibility = View.GONE
            root?.numberActionsDone?.text = Utils.getTextFromContext(
                context,
                R.string.section_detail_text
            )
                .replace("$", progress)
        }

        // Thumbnails are read from the "sectionimages" folder under the app files dir. If a name
        // is set but the file is absent, the image view keeps the visibility it has in the layout.
        if (section.thumbnailSectionLocal.isNotEmpty()) {
            val path =
                context.getFilesDir().toString() + "/sectionimages"
            val file = File(path, section.thumbnailSectionLocal)
            if (file.exists()) {
                // Glide center-crops the image and rounds its corners by 10 pixels before showing
                // it.
                Glide.with(context)
                    .load(file)
                    .apply(
                        RequestOptions().transform(
                            CenterCrop(),
                            RoundedCorners(10)
                        )
                    )
                    .into(root.sectionImage)
                root.sectionImage.visibility = View.VISIBLE
            }
        } else {
            root?.findViewById<ImageView>(R.id.sectionImage)?.visibility = View.GONE
        }

        // Expanded groups show the arrow as drawn. Collapsed groups decode the same drawable and
        // rotate it 180 degrees into a new bitmap on every bind.
        if (isExpanded) {
            sectionBinding.sectionItemDecorator?.setImageResource(R.drawable.ic_arrow_grey);
        } else {
            val bitmap =
                BitmapFactory.decodeResource(context.resources, R.drawable.ic_arrow_grey)
            val matrix = Matrix()
            matrix.postRotate(180f)
            val bitmap1 =
                Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
            sectionBinding.sectionItemDecorator?.setImageBitmap(bitmap1)

        }

        return root!!
    }

    override fun getChildView(
        polongitionParent: Int,
        polongitionChield: Int,
        isLastChild: Boolean,
        convertView: View?,
        parent: ViewGroup?
    ): View {
        val section = getGroup(polongitionParent)
        // Ordinary section: each child row is one capture module. It is drawn as one of three
        // kinds: a focus task linked to a module, a created focus task from the action plan, or a
        // plain capture module.
        return if (section.isGrouper != 1) {
            val layoutInflater =
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val root = layoutInflater.inflate(R.layout.capture_module_item_list, null)
            val capture = getChild(polongitionParent, polongitionChield)
            // Repeated modules get a position suffix. With report index 2 and three repetitions of
            // the module id across all sections, the name reads "Name (2/3)"; a repetition without
            // a fact counts as index 1.
            val moduleName = if (!capture.isRepetition)
                capture.captureModule.moduleDsc
            else
                "${capture.captureModule.moduleDsc} (${capture.currentFact?.moduleReportIndex ?: 1}/${CaptureModule.totalRepetitionsOnList(
                    sections,
                    capture.captureModule.captureModuleId
                )})"
            root?.moduleName?.text = moduleName
            // Default icon and hidden extra text are set first, and each branch below overrides
            // them as needed.
            root?.redo?.setImageResource(R.drawable.ic_redo_module)
            root?.extraFocusDescription?.visibility = View.GONE

            // The padlock shows whenever padlockCapture is set, whatever kind of row this is.
            root?.lockAction?.visibility =
                if (capture.padlockCapture != null) View.VISIBLE else View.GONE

            if (capture.focusTaskWithModule != null) {
                // Destructuring takes the first and third components of focusTaskWithModule; the
                // product is read by name on the next line.
                val (focusTask, _, place) = capture.focusTaskWithModule!!
                val dProduct = capture.focusTaskWithModule!!.dProduct
                val fact = capture.currentFact
                val totalSteps = capture.initialCaptureElements
                root?.redo?.visibility = View.VISIBLE
                root?.redo?.setImageResource(R.drawable.ic_new_info)
                root?.moduleName?.text = focusTask.getTitleForType(context, focusTask, includeIdInTitle = true)
                var productTitle = ""
                var keyWord = ""
                // With a known product, the subtitle is the tag subtitle if present, otherwise the
                // product description. The UPC is appended to the subtitle and the keyword only
                // when tagSubtitle is exactly "", so a null tag subtitle adds no UPC.
                if (focusTask.productId != -1 && dProduct != null) {

                    val tagSubtitle = focusTask.attributes?.tagSubtitle
                    var subtitleText =
                        if (!tagSubtitle.isNullOrEmpty()) tagSubtitle else dProduct.productDsc
                    if (dProduct.upca.isNotBlank() && tagSubtitle == "") {
                        subtitleText += "\n${dProduct.upca}"
                        keyWord += "${dProduct.upca} \n"
                    }
                    productTitle = dProduct.productDsc
                    keyWord += dProduct.brandDsc

                    root?.numberTimeAnswered?.text = subtitleText
                    root?.numberTimeAnswered?.visibility = View.VISIBLE
                } else if (focusTask.productId != -1 && dProduct == null) {
                    productTitle = Utilities().getTextFromContext(
                        context,
                        R.string.focus_task_no_product
                    )
                    root?.numberTimeAnswered?.text = Utilities().getTextFromContext(
                        context, R.string.focus_product_not_found
                    )
                } else {
                    // Without a product, only a non-empty tag subtitle is shown; otherwise the
                    // subtitle line is hidden.
                    if (!focusTask.attributes?.tagSubtitle.isNullOrEmpty()) {
                        root?.numberTimeAnswered?.text = focusTask.attributes?.tagSubtitle
                        root?.numberTimeAnswered?.visibility = View.VISIBLE
                    } else root?.numberTimeAnswered?.visibility = View.GONE
                }

                // A non-zero estimated loss is formatted to two decimals in the default locale, so
                // 12.5 gives "$ 12.50", which is placed at "$" in the loss text.
                if (focusTask.estimatedLoss != 0.0) {
                    root?.extraFocusDescription?.visibility = View.VISIBLE
                    root?.extraFocusDescription?.let {
                        it.text = Utilities().getTextFromContext(
                            context,
                            R.string.focus_task_acumulated_loss
                        ).replace("$", "$ ${String.format("%.2f", focusTask.estimatedLoss)}")
                    }
                } else root?.extraFocusDescription?.visibility = View.GONE
                // The info alert always gets a product title, falling back to the "no product"
                // text when none was set above.
                if (productTitle.isEmpty()) productTitle = Utilities().getTextFromContext(
                    context,
                    R.string.focus_task_no_product
                )

                // The info button opens an alert with the task title without its id, the product
                // title, the task attributes, the keyword and the local image path, or "" when
                // there is no image.
                root?.redo?.setOnClickListener {
                    CaptureUtils().focusTaskAlert(
                        focusTask.getTitleForType(
                            context,
                            focusTask,
                            includeIdInTitle = false
                        ),
                        productTitle,
                        focusTask.processAttrFromFocusTask(focusTask, true, context),
                        Utils.getTextFromContext(context, R.string.common_accept),
                        context, keyWord,
                        capture.focusTaskWithModule!!.focusTaskImage?.localPath ?: ""
                    )
                }
                // Color rules for focus tasks: closed color by default. It turns orange once
                // progress is above 0 or the metric has started, and green when progress reaches
                // the objective and is non-zero. For example, 1 of 3 is orange, 3 of 3 is green,
                // and 0 of 0 stays orange or closed.
                var color = ContextCompat.getColor(
                    context,
                    R.color.status_closed
                )
                var progress = ""
                if (fact != null) {
                    progress = "${fact.progress} ${Utilities().getTextFromContext(
                        context, R.string.common_of
                    )} ${fact.objective}"

                    root?.numberElementsDone?.text =
                        Utilities().getTextFromContext(
                            context,
                            R.string.capture_module_progress
                        )
                            .replace("$", progress)

                    if (fact.progress > 0 || fact.metricInitiated) {
                        color = ContextCompat.getColor(
                            context,
                            R.color.orangeStorecheck
                        )
                        if (fact.progress >= fact.objective && fact.progress != 0)
                            color = ContextCompat.getColor(
                                context,
                                R.color.greenCloseStatus
                            )
                    }
                } else {
                    // We set zero progress.
                    root?.numberElementsDone?.text =
                        Utilities().getTextFromContext(
                            context,
                            R.string.capture_module_progress
                        )
                            .replace(
                                "$",
                                "0 ${Utilities().getTextFromContext(
                                    context, R.string.common_of
                                )} $totalSteps"
                            )
                }

                // The icon comes from the module type. The tint goes on a mutated copy so other
                // views sharing the same drawable keep their own color.
                root?.status?.backgroundDrawable =
                    context.getDrawable(
                        CaptureModuleType.getDrawable(
                            capture.captureModule.captureModuleTypeId,
                            withOpacity = false
                        )
                    )
                root?.status?.background?.mutate()?.colorFilter =
                    BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                        color, BlendModeCompat.SRC_IN
                    )
            } else if (capture.focusTaskCreated != null) {
                // Action plan rows take their title from the created task. A completed value of -1
                // means not captured and leaves the icon untinted; a completed value that
                // intToBoolean treats as true is green, and any other value is red.
                root.status.backgroundDrawable =
                    AppCompatResources.getDrawable(
                        context,
                        R.drawable.ic_plan_action_status
                    )
                root.moduleName.text =
                    capture.focusTaskCreated!!.focusTaskCreated.getTitleForType(context, capture.focusTaskCreated!!.focusTaskCreated)

                when {
                    capture.focusTaskCreated!!.focusTaskCreated.completed == -1 -> {
                        root.findViewById<TextView>(R.id.numberElementsDone).text =
                            context.getString(R.string.action_plan_no_captured)
                    }
                    capture.focusTaskCreated!!.focusTaskCreated.completed.intToBoolean() -> {
                        root.findViewById<TextView>(R.id.numberElementsDone).text =
                            context.getString(R.string.action_plan_complete)

                        root.status.background?.mutate()?.colorFilter =
                            BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                                greenColorStatus, BlendModeCompat.SRC_IN
                            )
                    }
                    else -> {
                        root.findViewById<TextView>(R.id.numberElementsDone).text =
                            context.getString(R.string.action_plan_incomplete)
                        root.status.background?.mutate()?.colorFilter =
                            BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                                redColorStatus, BlendModeCompat.SRC_IN
                            )
                    }
                }

                // The info button passes the created task to the plan action listener rather than
                // opening an alert here.
                root.findViewById<ImageView>(R.id.redo).setImageResource(R.drawable.ic_new_info)
                root.findViewById<ImageView>(R.id.redo).visibility = View.VISIBLE
                root.findViewById<ImageView>(R.id.redo).setOnClickListener {
                    planActionListener.onClickInfoElement(capture.focusTaskCreated!!)
                }

            } else {
                // Plain capture modules never show the subtitle line.
                root?.numberTimeAnswered?.visibility = View.GONE
                // An IR results module with no fact gets a download button. It sends the visit's
                // project id, visit uuid and module version to the optional interface, and does
                // nothing when that interface is null.
                if (capture.captureModule.isIRResults() && capture.currentFact == null) {
                    root?.redo?.visibility = View.VISIBLE
                    root?.redo?.setImageResource(R.drawable.ic_download_file)
                    root?.redo?.setOnClickListener {
                        val dtoDownloadCaptureByModuleVersion =
                            DtoDownloadCaptureByModuleVersion(
                                visitRoute.fVisit.projectId,
                                visitRoute.fVisit.uuid,
                                capture.captureModule.captureModuleVersion
                            )
                        showConfirmationIRResultsInterface?.onShowConfirmationIRResultsInterface(
                            dtoDownloadCaptureByModuleVersion
                        )
                    }
                } else {
                    // The listener is cleared as well as the button hidden, so no download action
                    // stays attached.
                    root?.redo?.visibility = View.GONE
                    root?.redo?.setOnClickListener(null)
                }
                // Nullable because non-classic module types take their color from
                // getCurrentColorToExhibition, which can give null and leave the icon untinted.
                var color: Int? = ContextCompat.getColor(
                    context,
                    R.color.status_closed
                )
                // Starts from "0 of" the initial capture elements and is replaced when a fact
                // exists.
                var progress = Utils.getTextFromContext(context, R.string.capture_module_progress)
                    .replace(
                        "$",
                        "0 ${Utils.getTextFromContext(
                            context,
                            R.string.common_of
                        )} ${capture.initialCaptureElements}"
                    )
                capture.currentFact?.let { fa ->
                    progress = Utils.getTextFromContext(context, R.string.capture_module_progress)
                        .replace(
                            "$",
                            "${fa.progress} ${Utils.getTextFromContext(
                                context,
                                R.string.common_of
                            )} ${fa.objective}"
                        )
                    // Once capture has started, any positive restrictive limits or incomplete
                    // capture count makes the icon red, and otherwise it is orange.
                    if (fa.progress >= 1 || fa.metricInitiated) {
                        if (fa.restrictiveLimits > 0 || fa.incompleteCapture > 0)
                            color =
                                ContextCompat.getColor(this.context, R.color.redStorecheck)
                        else
                            color =
                                ContextCompat.getColor(this.context, R.color.orangeStorecheck)
                    }
                    // Green overrides only when the objective is met with non-zero progress and
                    // both counts are zero. For example, 5 of 5 with restrictiveLimits 1 stays
                    // red, 5 of 5 with both counts at 0 is green, and 2 of 5 is orange.
                    if (fa.progress >= fa.objective && fa.progress != 0 && fa.restrictiveLimits == 0 && fa.incompleteCapture == 0) {
                        color =
                            ContextCompat.getColor(this.context, R.color.greenCloseStatus)
                        // For multiple-answer modules, the repeat button appears only on the last
                        // repetition. That is when the report index, or 1 with no fact, equals the
                        // module's total repetitions across all sections, so with 3 repetitions
                        // only "3/3" can be repeated.
                        if (capture.captureModule.multipleAnswer == 1) if ((capture.currentFact?.moduleReportIndex
                                ?: 1) == CaptureModule.totalRepetitionsOnList(
                                sections,
                                capture.captureModule.captureModuleId
                            )
                        ) {
                            root?.redo?.visibility = View.VISIBLE
                            root?.redo?.setOnClickListener {
                                // Repeating is confirmed only while an open visit is returned;
                                // the observer answers one emission and is removed, so a click
                                // asks once and earlier clicks' observers do not ask again.
                                visitDetailViewModel.getOpenVisit(Date())
                                visitDetailViewModel.openVisitObservable.observe(
                                    observer,
                                    { recordsVisitAux ->
                                        visitDetailViewModel.openVisitObservable.removeObservers(observer)
                                        if (recordsVisitAux.isNotEmpty()) {
                                            (fragment.activity as? BaseActivity)?.showAlert(
                                                SimpleAlert(
                                                    context.getString(R.string.common_alert_information),
                                                    context.getString(R.string.capture_repeat_module),
                                                    R.string.common_accept,
                                                    R.string.common_cancel,
                                                    object : SimpleAlertHandler {
                                                        override fun onClickPositive() {
                                                            // The repetition is made by the view model's
                                                            // createRepetitionFactModuleReport; the sections
                                                            // are reloaded once it is saved.
                                                            viewModel.createRepetitionFactModuleReport(
                                                                capture, section.sectionId
                                                            ).observe(observer) { if (it == true) fragment.loadSections(visitRoute) }
                                                        }

                                                        // Cancel leaves the module unchanged.
                                                        override fun onClickNegative() {

                                                        }

                                                    }))
                                        }
                                    })
                            }
                        } else {
                            // A finished multiple-answer module that is not the last repetition
                            // cannot be repeated from this row.
                            root?.redo?.visibility = View.GONE
                        } else {
                            // A finished module that does not allow multiple answers has no repeat
                            // action.
                            root?.redo?.visibility = View.GONE
                        }
                    }
                }
                // Module types outside the classic list take their progress from
                // exhibitionProgressPair. When its second value is 0, they show a "none existing"
                // message with the lowercase type name. Otherwise they show "first of second"
                // inside the exhibition, promotion or POP material text, and any other type keeps
                // the progress already built.
                val moduleType = CaptureModuleType.valueOfEnum(capture.captureModule.captureModuleTypeId)
                if (!CaptureModuleType.classicModulesType
                        .contains(moduleType)
                ) {
                    progress = if (capture.exhibitionProgressPair.second == 0) {
                        context.getString(R.string.exhibition_promotion_no_existing)
                            .replace(
                                "$",
                                CaptureModuleType.getLowerCaseString(
                                    context,
                                    moduleType.index
                                )
                            )
                    } else {
                        val progressCount =
                            "${capture.exhibitionProgressPair.first} ${context.getText(R.string.common_of)} ${capture.exhibitionProgressPair.second}"
                        when (moduleType) {
                            CaptureModuleType.EXHIBITION -> {
                                context.getString(R.string.exhibition_progress)
                                    .toString()
                                    .replace("$", progressCount)
                            }
                            CaptureModuleType.PROMOTION -> {
                                context.getString(R.string.promotion_progress)
                                    .toString()
                                    .replace("$", progressCount)
                            }
                            CaptureModuleType.POP_MATERIAL -> {
                                context.getString(R.string.pop_material_progress)
                                    .toString()
                                    .replace("$", progressCount)
                            }
                            else -> progress
                        }
                    }
                    // This replaces any color chosen from the fact above, and may set it to null.
                    color = getCurrentColorToExhibition(capture)
                }

                // The type icon is always set; it is tinted only when a color was chosen,
                // otherwise it keeps its drawable colors.
                root?.status?.backgroundDrawable =
                    context.getDrawable(
                        CaptureModuleType.getDrawable(
                            capture.captureModule.captureModuleTypeId,
                            withOpacity = false
                        )
                    )

                if (color != null)
                    root?.status?.background?.mutate()?.colorFilter =
                        BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                            color!!, BlendModeCompat.SRC_IN
                        )

                root?.numberElementsDone?.text = progress
            }

            root!!
        } else {
            // Grouper section: the single child row is a nested list whose adapter shows the son
            // sections of this grouper sorted by SortedByOrder. It gets an empty son pool, so it
            // is not nested further.
            val layoutInflater =
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val root = layoutInflater.inflate(R.layout.section_grouper_item, null)
            val adapter = SectionWithModulesAdapter(
                context,
                visitRoute,
                ArrayList(
                    getChildrenSections(
                        sonSectionsWithModules,
                        section.sectionId
                    ).sortedWith(SortedByOrder())
                ),
                viewModel,
                observer,
                fragment,
                visitDetailViewModel,
                showConfirmationIRResultsInterface,
                sectionFinishCaptureListener,
                sonSectionsWithModules = ArrayList(),
                onSelectModuleGrouperInterface = onSelectModuleGrouperInterface,
                planActionListener = planActionListener
            )
            root.groupSections.visibility = View.VISIBLE
            root.groupSections.setAdapter(adapter)
            // Filtered and sorted the same way as the nested adapter's data, so gr and ch from the
            // nested list index the same sections and modules here.
            val sonSections=getChildrenSections(
                sonSectionsWithModules,
                section.sectionId
            ).sortedWith(SortedByOrder())
            // Nested child clicks are handled in four ways. A focus task that needs no capture
            // gets a throwaway row built and its info button clicked, plus a toast. An IR module
            // without a fact shows a lock alert. An unlocked module is forwarded for capture with
            // the son list. A padlocked module shows which module and element block it, with
            // "null" when the module description is missing.
            root.groupSections.setOnChildClickListener { _, _, gr, ch, _ ->
                val sectionMainGroup = sonSections[gr].section
                val capture =
                    sonSections[gr].officialCaptureModules()[ch]
                if (capture.focusTaskWithModule != null && !capture.focusTaskWithModule!!.focusTask.needCapture()) {
                    val childView =
                        root.groupSections.expandableListAdapter.getChildView(
                            gr,
                            ch,
                            true,
                            null,
                            null
                        )
                    childView?.findViewById<ImageView>(R.id.redo)?.performClick()
                    Toast.makeText(context, R.string.action_only_info, Toast.LENGTH_LONG).show()
                } else if (capture.captureModule.isIRResults() && capture.currentFact == null) {
                    onSelectModuleGrouperInterface.showAlertFromSectionWMAdapter(
                        SimpleAlert(
                            Utilities().getTextFromContext(
                                context,
                                R.string.common_information
                            ),
                            Utilities().getTextFromContext(
                                context,
                                R.string.ir_capture_module_lock
                            )
                        )
                    )
                } else if (capture.padlockCapture == null) {
                    onSelectModuleGrouperInterface.onSelectModuleGrouper(
                        visitRoute,
                        sectionMainGroup,
                        capture,
                        sonSections

                    )
                } else {
                    val msj =
                        "${Utilities().getTextFromContext(
                            context,
                            R.string.padlock_block_capture
                        )} : ${capture.padlockCapture?.captureModuleDsc
                            ?: null.toString()} » ${capture.padlockCapture?.captureElement?.elementDsc}"
                    onSelectModuleGrouperInterface.showAlertFromSectionWMAdapter(
                        SimpleAlert(
                            Utilities().getTextFromContext(
                                context,
                                R.string.common_information
                            ), msj
                        )
                    )
                }

                // Returns false, so the click is not reported as consumed.
                false
            }

            // The expanded position is kept on the view model, so it survives this child row being
            // rebuilt and re-inflated on every getChildView call; it is shared by every grouper, so
            // it is applied only where this grouper has a son at that position.
            if (viewModel.indexSectionInGrouperExpanded in 0 until adapter.groupCount) {
                root.groupSections.expandGroup(viewModel.indexSectionInGrouperExpanded)
            }

            // Toggles the stored son position: from -1 it takes the expanded position, from a
            // different position it moves to the new one, and expanding the stored position again
            // resets it to -1. For example, stored 2 and expand 2 gives -1.
            root.groupSections.setOnGroupExpandListener { groupPosition ->
                viewModel.indexSectionInGrouperExpanded = viewModel.indexSectionInGrouperExpanded.let {
                    if (it == -1) {
                        groupPosition
                    } else {
                        if (it != groupPosition) groupPosition else -1
                    }
                }

                // Collapsing the previously expanded son keeps only one son open at a time. The
                // collapse runs the listener below, which clears the stored position only if it
                // matched.
                if (lastExpandedPosition != -1 && groupPosition != lastExpandedPosition) {
                    root.groupSections.collapseGroup(lastExpandedPosition)
                }
                lastExpandedPosition = groupPosition
            }
            // The stored position is cleared only when the collapsed son is the stored one, so
            // with 1 stored, collapsing son 0 keeps 1.
            root.groupSections.onGroupCollapse { groupPosition ->
                viewModel.indexSectionInGrouperExpanded = if(groupPosition == viewModel.indexSectionInGrouperExpanded) -1 else viewModel.indexSectionInGrouperExpanded

            }
            root!!
        }

    }

    /**
     * Reads the pair as done, total and a started flag. With a positive total, done at or above
     * total is green, done 0 with the flag false is gray, and anything else is orange. For
     * example, 3/3 is green, 0/4 not started is gray, and 2/4 is orange. A total of 0 gives null.
     */
    private fun getCurrentColorToExhibition(
        module: CaptureModule.UsableCaptureModule
    ) = if (module.exhibitionProgressPair.second > 0) {
        when {
            module.exhibitionProgressPair.first >= module.exhibitionProgressPair.second -> {
                ContextCompat.getColor(context, R.color.greenCloseStatus)
            }
            module.exhibitionProgressPair.first == 0 && !module.exhibitionProgressPair.third -> {
                ContextCompat.getColor(context, R.color.grayStorecheck)
            }
            else -> {
                ContextCompat.getColor(context, R.color.orangeStorecheck)
            }
        }
    } else null

    override fun isChildSelectable(
        polongitionParent: Int,
        polongitionChield: Int
    ): Boolean {
        // Rows under the action plan section are reported as not selectable; every other section's
        // rows are selectable.
        return getGroup(polongitionParent).sectionId != -369
    }

    private fun getChildrenSections(
        items: List<Section.SectionWithModules>,
        parent: Int
    ): ArrayList<Section.SectionWithModules> {
        // Keeps the sections whose parentId equals the given id, in their list order, in a new
        // list; no match gives an empty list.
        return ArrayList(items.filter { sectionWithModules ->
            sectionWithModules.section.parentId == parent
        })
    }

}
