/*
 * Shows a full-screen, searchable dialog for picking user roles, role levels or workflow statuses
 * while creating a ticket. Callers store a list and a listener through one of the setList methods
 * before the fragment resumes, because onResume builds the adapter from whatever is stored at that
 * point. The arguments supply the list kind, the action bar title and whether several items may be
 * picked. Search text goes to filterableAdapter. In follower mode the fragment listens to its own
 * adapter, toggling roles in userRolesSelected, and hands that list on when done is tapped.
 */
package com.rennetec.iii.ui.tickets.add

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Filterable
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.rennetec.iii.R
import com.rennetec.iii.db.model.UserRole
import com.rennetec.iii.enums.TypeSelection
import com.rennetec.iii.enums.WorkflowStatus
import com.rennetec.iii.ui.tickets.TicketAdapter
import com.rennetec.iii.ui.tickets.WorkflowStatusAdapter
import com.rennetec.iii.utilities.hideKeyboard

class SelectionFragment: DialogFragment() , UserRoleAdapter.OnAddUserRoleListener, TicketAdapter.OnFilterListener  {

    /**
     * Kept as USER_ROLE when the fragment has no arguments.
     */
    private var typeSelection = TypeSelection.USER_ROLE

    /**
     * Assigned only in the USER_ROLE and ROLE branches of onResume, so for STATUS lists it keeps
     * its earlier value, null at first, and search text is not applied to the status list.
     */
    var filterableAdapter: Filterable? = null

    private var userRolelistener: UserRoleAdapter.OnAddUserRoleListener? = null
    private var roleLevelListener: RoleLevelAdapter.OnAddRoleListener? = null
    private var statusListener: WorkflowStatusAdapter.WorkflowStatusHandler? = null

    private var title: String = ""

    private var userRoles = arrayListOf<UserRole>()
    /**
     * Seeded by setListUserRoleFollowers through addAll, so calling that method twice adds the
     * second list to the first.
     */
    private var userRolesSelected = arrayListOf<UserRole>()
    private var userRoleUnselectable = arrayListOf<UserRole>()
    private var rolesLevel = arrayListOf<RoleLevelModel>()
    private var status = arrayListOf<WorkflowStatus>()

    private var isMultipleSelection = false

    private var doneItem: MenuItem? = null
    private var searchItem: MenuItem? = null

    private var onClickDone: OnClickDoneListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView = inflater.inflate(R.layout.fragment_selection, container, false)
        setHasOptionsMenu(true)
        arguments?.let {
            typeSelection = TypeSelection.valueOfEnum(it.getInt("typeSelection"))
            title = it.getString("title") ?: ""
            isMultipleSelection = it.getBoolean("isMultipleSelection")
        }
        return rootView
    }

    override fun onStart() {
        super.onStart()
        val dialog: Dialog? = dialog
        dialog?.window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    override fun onResume() {
        super.onResume()
        (activity as CreateTicketActivity).supportActionBar?.title = title
        // doneItem is null if the menu is not created yet, so onCreateOptionsMenu repeats this
        // visibility rule.
        doneItem?.isVisible = isMultipleSelection
        // A new adapter is built on every resume, and the current userRolesSelected list is passed
        // into it each time.
        when(typeSelection) {
            TypeSelection.USER_ROLE -> {
                filterableAdapter = UserRoleAdapter(userRoles,
                    userRolelistener,
                    isMultipleSelection, userRolesSelected,
                    this, userRoleUnselectable)
                // The !! throws if the view or rvSelection is missing.
                view?.findViewById<RecyclerView>(R.id.rvSelection)!!.adapter = filterableAdapter as UserRoleAdapter
            }
            TypeSelection.ROLE -> {
                filterableAdapter = RoleLevelAdapter(rolesLevel, roleLevelListener, context, this )
                view?.findViewById<RecyclerView>(R.id.rvSelection)!!.adapter = filterableAdapter as RoleLevelAdapter
            }
            TypeSelection.STATUS -> {
                val statusAdapter = WorkflowStatusAdapter(statusListener)
                statusAdapter.setList(status)
                view?.findViewById<RecyclerView>(R.id.rvSelection)!!.adapter = statusAdapter
            }
            else -> {}
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.selection_menu, menu)
        doneItem = menu.findItem(R.id.action_done)
        searchItem = menu.findItem(R.id.action_search)
        val searchView = searchItem!!.actionView as SearchView
        searchView.findViewById<TextView>(androidx.appcompat.R.id.search_src_text)?.setTextColor(Color.BLACK)
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener{
            override fun onQueryTextSubmit(text: String): Boolean {
                // Submitting filters the same way as typing, then also hides the keyboard.
                onQueryTextChange(text)
                searchView.hideKeyboard()
                return true
            }

            override fun onQueryTextChange(text: String): Boolean {
                try {
                    // An UninitializedPropertyAccessException raised here is swallowed, so the
                    // query simply has no effect.
                    filterableAdapter?.filter?.filter(text)
                }catch (e: UninitializedPropertyAccessException){

                }
                return true
            }
        })
        doneItem?.isVisible = isMultipleSelection
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item : MenuItem ) : Boolean {
         if (item.itemId == R.id.action_done) {
             onClickDone?.addListUserRole(userRolesSelected)
         }
        // Returns true for every item, including ones other than done.
        return true
    }

    /**
     * Toggles membership. Tapping one role twice adds it and then removes it, leaving it
     * unselected.
     */
    override fun onAddUserRole(userRole: UserRole) {
        if (userRolesSelected.contains(userRole))
            userRolesSelected.remove(userRole)
        else
            userRolesSelected.add(userRole)
    }

    fun setListRoles(r: ArrayList<RoleLevelModel>, listener: RoleLevelAdapter.OnAddRoleListener) {
        rolesLevel = r
        roleLevelListener = listener
    }

    fun setListStatus(s: ArrayList<WorkflowStatus>, listener: WorkflowStatusAdapter.WorkflowStatusHandler) {
        status = s
        statusListener = listener
    }

    fun setListUserRoleAssignment(ur: ArrayList<UserRole>, listener: UserRoleAdapter.OnAddUserRoleListener) {
        userRoles = ur
        userRolelistener = listener
    }

    /**
     * unselectableUr defaults to an empty list, so every role can be picked unless the caller
     * passes one.
     */
    fun setListUserRoleFollowers(ur: ArrayList<UserRole>, urSelected: ArrayList<UserRole>,
                                 listener: OnClickDoneListener,
                                 unselectableUr: ArrayList<UserRole> = arrayListOf()
    ){
         userRoles = ur
         userRolesSelected.addAll(urSelected)
         userRoleUnselectable = unselectableUr
         // The fragment registers itself as the listener, so taps toggle entries in
         // userRolesSelected instead of going straight to the caller.
         userRolelistener = this
         onClickDone = listener
     }

    /**
     * Empty-filter results are ignored, and no empty-state view is shown.
     */
    override fun listResultIsEmpty(listEmpty: Boolean) {

    }

    /**
     * Receives the whole selected list at once when done is tapped.
     */
    interface OnClickDoneListener {
        fun addListUserRole(listUserRole: ArrayList<UserRole>)
    }
}
