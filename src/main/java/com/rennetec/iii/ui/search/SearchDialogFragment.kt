/*
 * A full-screen search that finds modules, capture plans or products and adds the chosen one to a
 * visit. onCreateView reads the search type and ids from the arguments, picks the matching adapter
 * and hint, sets up observers on SearchViewModel and runs a first search; submitting a query or
 * clearing the text searches again. Picking a result calls addModule, addPlan or addProduct, which
 * start a download in the view model. Its state LiveData switches the progress and cancel layout,
 * and on success or error the fragment reports to the target fragment through AddSearchDialog and
 * closes.
 */
package com.rennetec.iii.ui.search

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.rennetec.iii.BaseActivity
import com.rennetec.iii.BaseFragment
import com.rennetec.iii.R
import com.rennetec.iii.communication.NetworkErrorEnum
import com.rennetec.iii.communication.Resource
import com.rennetec.iii.communication.ServerStatus
import com.rennetec.iii.databinding.VisitSearchModuleBinding
import com.rennetec.iii.db.model.CapturePlan
import com.rennetec.iii.db.model.FVisit
import com.rennetec.iii.enums.ProductOption
import com.rennetec.iii.enums.SearchType
import com.rennetec.iii.ui.utils.simpleAlert.SimpleAlert
import com.rennetec.iii.ui.utils.simpleAlert.SimpleAlertHandler
import com.rennetec.iii.ui.visits.VisitDetailViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * The listener, a fragment of the same fragment manager, is kept as the target fragment, so a
 * fragment the system recreates with the no-argument constructor still reaches it.
 */
@AndroidEntryPoint
class SearchDialogFragment() :
    BaseFragment(),
    ModuleSearchAdapter.OnAddedModule,
    CapturePlanSearchAdapter.OnAddedPlanListener,
    ProductSearchAdapter.OnAddedProductListener {

    /**
     * The cast fails with ClassCastException when the listener is not a Fragment, so only
     * fragments that implement AddSearchDialog can be passed.
     */
    constructor(listener: AddSearchDialog) : this() {
        setTargetFragment(listener as Fragment, 0)
    }

    /**
     * Re-read on every access instead of cached, so it follows the current target fragment; the
     * cast throws if no target fragment is set or it does not implement AddSearchDialog.
     */
    internal val listenerAddSearchDialog get() = targetFragment as AddSearchDialog

    // region Fields

    private lateinit var binding: VisitSearchModuleBinding

    /**
     * Assigned from the toolbar's action view in onCreateView before any query, hint or listener
     * is applied.
     */
    private lateinit var searchView: SearchView

    /**
     * Shared with the hosting activity, unlike ownViewModel, which is scoped to this fragment.
     */
    private val visitDetailViewModel: VisitDetailViewModel by activityViewModels()

    /**
     * True from a LOADING state until the next SUCCESS or ERROR state.
     */
    private var actionLoading = false

    /**
     * Overrides the BaseFragment hook so the base class can read whether a download is running.
     */
    override fun getActionLoading(): Boolean = actionLoading

    internal val ownViewModel: SearchViewModel by viewModels()

    private var typeSearch = SearchType.MODULE

    /**
     * The -1 defaults hold only while no arguments bundle exists; once one exists, Bundle.getInt
     * returns 0 for a missing key.
     */
    private var fVisitId = -1

    private var projectId = -1

    private var formatId = -1

    private var roleId = -1

    private var placeId = -1

    private var capturePlanId = -1

    private var fVisitPivot = -1

    private var currentDate = -1

    /**
     * Set by addModule and put into the success alert once that module's download finishes.
     */
    private var moduleAddedDsc = ""

    private lateinit var ownerContext: Context

    /**
     * When true, handleErrors neither resets the list nor shows an alert.
     */
    internal var isCanceled = false

    private var captureElementId = -1

    private var factElementReportId = -1

    private var productOptionId = -1

    /**
     * Used only by product searches; it prefills the search view so the first search runs with it.
     */
    private var preSearchQuery = ""

    // endregion

    // region Methods

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The activity is kept as the context for alert strings built later in click handlers and
        // observers.
        ownerContext = requireActivity()

        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.visit_search_module,
            container,
            false
        )

        // set toolbar
        binding.toolbar.inflateMenu(R.menu.search_module_or_plan_menu)
        // Routed through confirmExit so that leaving during a download asks for confirmation
        // first.
        binding.toolbar.setNavigationOnClickListener { confirmExit() }
        val searchItem = binding.toolbar.menu.findItem(R.id.search)
        // The cast throws if the menu item's action view lacks a SearchView with this id.
        searchView = searchItem.actionView?.findViewById<View>(R.id.search_view_layout_1) as SearchView

        // change width of searchView
        val displayMetrics = resources.displayMetrics
        // The search view takes 90% of the screen width, e.g. a 1080 px wide display gives 972 px.
        val width = (displayMetrics.widthPixels * 0.9).toInt()
        val layoutParams = searchView.layoutParams
        layoutParams.width = width
        searchView.layoutParams = layoutParams

        val queryTextView: TextView = searchView.findViewById(R.id.search_src_text)
        queryTextView.setTextColor(Color.BLACK)

        val onQueryTextListener: SearchView.OnQueryTextListener =
            object : SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String?): Boolean {
                    // Surrounding spaces are trimmed before searching, e.g. "  shelf " is searched
                    // as "shelf".
                    performSearch(query!!.trim())
                    return true
                }

                override fun onQueryTextChange(newText: String?): Boolean {

                    // Typing does not search; only clearing the text re-runs an empty search,
                    // which restores the unfiltered results.
                    if (newText == "") {
                        performSearch("")
                    }

                    return true
                }
            }
        searchView.setOnQueryTextListener(onQueryTextListener)
        searchView.setIconifiedByDefault(false)


        // read the search parameters
        val arguments = arguments
        // Without arguments every id stays -1 and the search type stays MODULE.
        arguments?.let { bundle ->
            projectId = bundle.getInt("projectId")
            roleId = bundle.getInt("roleId")
            typeSearch =
                SearchType.valueOfEnum(bundle.getInt("typeSearch"))
            formatId = bundle.getInt("formatId")
            placeId = bundle.getInt("placeId")
            capturePlanId = bundle.getInt("capturePlanId")
            fVisitPivot = bundle.getInt("fVisitPivot")
            currentDate = bundle.getInt("currentDate")

            // fVisitId is read only for module and plan searches; product searches keep it at -1
            // and never pass it on.
            when (typeSearch) {
                SearchType.MODULE, SearchType.PLAN ->
                    fVisitId = bundle.getInt("fVisitId")

                SearchType.PRODUCT -> {
                    captureElementId = bundle.getInt("captureElementId")
                    factElementReportId = bundle.getInt("fElementReportId")
                    preSearchQuery = bundle.getString("preSearchQuery") ?: ""
                    productOptionId = bundle.getInt("productOptionId")
                    // Passing false sets the text without firing onQueryTextSubmit; the change
                    // listener only searches on empty text.
                    searchView.setQuery(preSearchQuery, false)
                }
            }
        }

        val linearLayoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        binding.rvListFoundResult.isNestedScrollingEnabled = false
        binding.rvListFoundResult.layoutManager = linearLayoutManager

        // Each branch installs the adapter that the matching observer later casts to, so the type
        // must not change after this point.
        val searchHint = when (typeSearch) {
            SearchType.MODULE -> {
                binding.rvListFoundResult.adapter = ModuleSearchAdapter(requireActivity(), this)
                requireContext().getString(R.string.searchModule)
            }

            SearchType.PLAN -> {
                binding.rvListFoundResult.adapter =
                    CapturePlanSearchAdapter(requireActivity(), this)
                requireContext().getString(R.string.searchPlan)
            }

            SearchType.PRODUCT -> {
                binding.rvListFoundResult.adapter = ProductSearchAdapter(requireActivity(), this)
                // The "$" in the product hint becomes the singular lowercase name of the product
                // option taken from productOptionId.
                requireContext().getString(R.string.searchProduct).replace(
                    "$", ProductOption.getLowerCaseStringSingular(
                        ProductOption.valueOfEnum(productOptionId),
                        context
                    )
                )
            }
        }
        searchView.queryHint = searchHint

        // Observers are registered before the first performSearch so that its states and results
        // reach the views.
        setupObservers()

        // launch the search
        performSearch(if (this::searchView.isInitialized) searchView.query.toString() else "")

        // set the listeners
        binding.buttonCancelProcessSearch.setOnClickListener {
            // show the confirmation alert
            (requireActivity() as BaseActivity).showAlert(
                SimpleAlert(
                    ownerContext.getString(R.string.cancel_process_title),
                    ownerContext.getString(R.string.confirm_cancel_download_common),
                    R.string.common_accept,
                    R.string.common_cancel,
                    SearchDialogFragmentOnCreateViewClosure5x1(this)
                )
            )
        }

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The root view must be focusable and focused to receive key events, which is the only way
        // the back key reaches this listener.
        view?.isFocusableInTouchMode = true
        view?.requestFocus()
        view?.setOnKeyListener { _, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                // Back is consumed and goes through confirmExit; any other key returns false so
                // normal handling goes on.
                confirmExit()
                return@setOnKeyListener true
            } else {
                return@setOnKeyListener false
            }
        }
    }

    /**
     * Establece los observers según el tipo de búsqueda que se realiza
     */
    private fun setupObservers() {
        // Only the LiveData for the current type is observed, so results of the other types never
        // reach the adapter.
        when (typeSearch) {
            SearchType.MODULE -> {
                ownViewModel.searchCaptureModules.observe(viewLifecycleOwner) { searchList ->
                    binding.numberElementTV.visibility = View.VISIBLE
                    binding.foundSeparator.visibility = View.VISIBLE
                    // "$" in the resource string becomes the count in bold, e.g. 3 results give
                    // "<b>3</b>", rendered through Html.fromHtml.
                    binding.numberElementTV.text =
                        Html.fromHtml(
                            requireContext().getString(R.string.module_number_found)
                                .replace("$", "<b>" + searchList.size + "</b>")
                        )

                    (binding.rvListFoundResult.adapter as ModuleSearchAdapter).updateList(searchList)
                }
            }

            SearchType.PLAN -> {
                ownViewModel.searchCapturePlans.observe(viewLifecycleOwner) { searchList ->
                    binding.numberElementTV.visibility = View.VISIBLE
                    binding.foundSeparator.visibility = View.VISIBLE
                    (binding.rvListFoundResult.adapter as CapturePlanSearchAdapter).updateList(
                        searchList
                    )
                    binding.numberElementTV.text =
                        Html.fromHtml(
                            requireContext().getString(R.string.plan_number_found)
                                .replace("$", "<b>" + searchList.size + "</b>")
                        )
                }
            }

            SearchType.PRODUCT -> {
                ownViewModel.searchProducts.observe(viewLifecycleOwner) { searchList ->
                    binding.numberElementTV.visibility = View.VISIBLE
                    binding.foundSeparator.visibility = View.VISIBLE
                    val productAdapter = binding.rvListFoundResult.adapter as ProductSearchAdapter
                    // The option id is handed to the adapter before the list so the new rows are
                    // bound with it.
                    productAdapter.setProductOptionId(productOptionId)
                    productAdapter.updateList(searchList)
                    // Plural wording is used only above one result, so 0 and 1 both use the
                    // singular string; "%" then becomes the option name with the same plurality.
                    val message = if (searchList.size > 1)
                        R.string.product_number_found_plural
                    else R.string.product_number_found_singular

                    val option = if (searchList.size > 1)
                        ProductOption.getLowerCaseStringPlural(
                            ProductOption.valueOfEnum(productOptionId),
                            context
                        )
                    else ProductOption.getLowerCaseStringSingular(
                        ProductOption.valueOfEnum(productOptionId),
                        context
                    )

                    binding.numberElementTV.text =
                        Html.fromHtml(
                            requireContext().getString(message)
                                .replace("$", "<b>" + searchList.size + "</b>")
                                .replace("%", option)
                        )
                }
            }
        }

        // Each state carries a pair of the Actions value that produced it and an optional payload;
        // SUCCESS asserts that the pair is present.
        ownViewModel.state.observe(viewLifecycleOwner) { state ->

            when (state.status) {

                Resource.Status.SUCCESS -> {
                    val pairValues = state.data!!
                    when (pairValues.first) {
                        // Only the first "$" of the message is replaced with the added module's
                        // description; the handler receives the whole pair for the alert's button.
                        Actions.AddModule -> {
                            (requireActivity() as BaseActivity).showAlert(
                                SimpleAlert(
                                    ownerContext.getString(R.string.common_information),
                                    ownerContext.getString(R.string.add_module_to_plan_snackbar)
                                        .replaceFirst("$", moduleAddedDsc),
                                    R.string.common_accept,
                                    handler = SearchDialogFragmentSetupObserversClosure4x1(this, pairValues)
                                )
                            )
                        }

                        // The payload of a plan success must be a VisitRoute, or this cast throws.
                        Actions.AddCapturePlan -> {
                            closeFragment()
                            listenerAddSearchDialog.onAdded(
                                SearchType.PLAN,
                                pairValues.second as FVisit.VisitRoute
                            )
                        }

                        Actions.AddProduct -> {
                            listenerAddSearchDialog.onAdded(SearchType.PRODUCT)
                            closeFragment()
                        }

                        else -> {}
                    }
                    // Every SUCCESS, including plain searches, hides the progress and cancel
                    // layout and shows the list again.
                    actionLoading = false
                    binding.progressSearchDialog.visibility = View.GONE
                    binding.layoutCancelProcess.visibility = View.GONE
                    binding.rvListFoundResult.visibility = View.VISIBLE
                }

                Resource.Status.ERROR -> {
                    // The payload is cast as a nullable VisitRoute, so a missing payload passes
                    // null, but a payload of another type throws.
                    handleErrors(state, state.data?.second as FVisit.VisitRoute?)
                    actionLoading = false
                    binding.progressSearchDialog.visibility = View.GONE
                    binding.layoutCancelProcess.visibility = View.GONE
                    binding.rvListFoundResult.visibility = View.VISIBLE
                    state.message
                }

                // The progress text changes only when the state has a message; otherwise the last
                // one stays visible.
                Resource.Status.LOADING -> {
                    if (!state.message.isNullOrEmpty()) {
                        binding.progressSearchMessage.text = state.message
                    }
                    binding.progressSearchDialog.visibility = View.VISIBLE
                    binding.layoutCancelProcess.visibility = View.VISIBLE
                    binding.rvListFoundResult.visibility = View.GONE
                    actionLoading = true
                }

                else -> {}
            }
        }
    }

    private fun handleErrors(
        state: Resource<Pair<Actions, Any?>>,
        visitRoute: FVisit.VisitRoute?
    ) {
        // A canceled process skips both the alert and the list reset below.
        if (!isCanceled) {
            val title =
                if (ServerStatus.isInMaintenance()) resources.getString(R.string.server_maintenance_title)
                else resources.getString(R.string.commonWarning2)

            // Plan searches always offer to continue without an objective; other types show a
            // local-results notice when the internet is unavailable, and otherwise the standard
            // internet alert for the status code.
            val simpleAlert =
                if (typeSearch == SearchType.PLAN)
                    SimpleAlert(
                        title = title,
                        message = resources.getString(R.string.continue_without_objective),
                        negativeButton = R.string.common_cancel
                    )
                else if (state.statusResponse == NetworkErrorEnum.INTERNET_NOT_AVAILABLE.status)
                    SimpleAlert(
                        title = title,
                        message = resources.getString(R.string.module_search_only_local_results)
                    )
                else
                    SimpleAlert.getInternetAlert(
                        requireActivity(),
                        state.statusResponse
                    )

            // This listener replaces the one the chosen alert was built with, so every button
            // closes the fragment.
            simpleAlert.listener = object : SimpleAlertHandler {
                override fun onClickPositive() {
                    if (typeSearch == SearchType.PLAN) {
                        // Continuing without an objective marks the route's visit with
                        // CONTINUE_WITH_ONLY_ASSISTANCE before reporting it; a null route is
                        // reported as null and nothing is marked.
                        visitRoute?.fVisit?.capturePlanId =
                            CapturePlan.CONTINUE_WITH_ONLY_ASSISTANCE
                        listenerAddSearchDialog.onAdded(typeSearch, visitRoute)
                    }
                    closeFragment()
                }

                override fun onClickNegative() {
                    closeFragment()
                }
            }

            // state.data is asserted non-null here, so every ERROR emitted by the view model must
            // carry its action.
            when (state.data!!.first) {
                // Only errors from a search reset the results; the safe casts skip whichever
                // adapter is not installed, and the count text is emptied.
                Actions.Search -> {
                    // resetear la lista
                    (binding.rvListFoundResult.adapter as? ModuleSearchAdapter)?.updateList(listOf())
                    (binding.rvListFoundResult.adapter as? CapturePlanSearchAdapter)?.updateList(listOf())
                    binding.numberElementTV.text = ""
                }

                else -> {
                    /* no se realiza ninguna accion */
                }
            }

            (requireActivity() as BaseActivity).showAlert(simpleAlert)
        }
    }

    private fun updateViews(state: Resource<Pair<Actions, FVisit.VisitRoute>>) {
        binding.progressSearchDialog.visibility = when (state.status) {
            Resource.Status.LOADING -> View.VISIBLE

            else -> View.GONE
        }
    }

    /**
     * Realiza la búsqueda según el tipo de búsqueda establecido
     */
    private fun performSearch(query: String) {
        // Each type sends the view model its own set of ids: modules add date, plan and pivot,
        // plans add the visit, products add the capture element and fact element report.
        when (typeSearch) {
            SearchType.MODULE -> {
                ownViewModel.searchModules(
                    requireContext(),
                    fVisitId,
                    query,
                    projectId,
                    formatId,
                    roleId,
                    placeId,
                    capturePlanId,
                    currentDate,
                    fVisitPivot
                )
            }

            SearchType.PLAN -> {
                ownViewModel.searchCapturePlans(
                    query,
                    projectId,
                    formatId,
                    roleId,
                    placeId,
                    requireContext(),
                    fVisitId
                )
            }

            SearchType.PRODUCT -> {
                ownViewModel.searchProducts(
                    requireContext(),
                    projectId,
                    captureElementId,
                    factElementReportId,
                    query
                )
            }
        }
    }

    /**
     * Inicia el dialogo para desacargar un modulo que no se posee aún
     */
    override fun addModule(moduleId: Int, moduleDsc: String) {
        // Stored before the download starts so the AddModule success alert can name the module.
        moduleAddedDsc = moduleDsc
        ownViewModel.downloadAndProcessCaptureModule(
            requireContext(),
            roleId,
            moduleId,
            capturePlanId,
            projectId,
            fVisitPivot
        )
    }

    /**
     * Obtiene el plan de captura y las rutas con su información
     */
    override fun addPlan(capturePlanId: Int, planDsc: String) {
        // The capturePlanId parameter shadows the field, so the chosen plan's id is sent, not the
        // one from the arguments.
        ownViewModel.downloadAndProcessCapturePlan(
            requireContext(),
            roleId,
            capturePlanId,
            placeId,
            projectId,
            fVisitId
        )
    }

    /**
     * Obtiene el elemento para poder ser capturado
     */
    override fun addProduct(productId: Int, productDsc: String) {
        // The product option and fact element report come from the arguments; productDsc is not
        // passed on.
        ownViewModel.downloadAndProcessMissingProduct(
            requireContext(),
            roleId,
            productOptionId,
            productId,
            factElementReportId,
            projectId
        )
    }

    fun confirmExit() {
        // While the cancel layout is visible a download is running, so leaving triggers the cancel
        // button and its confirmation alert instead of closing directly.
        if (binding.layoutCancelProcess.isVisible) {
            binding.buttonCancelProcessSearch.performClick()
        } else {
            closeFragment()

        }
    }

    // endregion

    // region Helper Classes

    enum class Actions {
        /**
         * Search errors reset the result list, while each Add value selects its own success
         * handling in the state observer.
         */
        Search,
        AddCapturePlan,
        AddModule,
        AddProduct
    }

    interface AddSearchDialog {
        /**
         * Only plan results and the plan error path pass a VisitRoute; product results use the
         * null default.
         */
        fun onAdded(searchType: SearchType, visitRoute: FVisit.VisitRoute? = null)
    }

    // endregion
}
