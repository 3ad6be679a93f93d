/*
 * Shows the active roles, each with its profile, in a list. onCreate sets up the toolbar and
 * RoleAdapter, then observes RoleViewModel's LiveData, so each emission is sorted and handed to
 * the adapter, with a placeholder text shown when the list is empty. The adapter must be created
 * before the observer is set up, because setArgsAdapter writes to roleAdapter.
 */
package com.rennetec.iii.ui.assignedRole

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.rennetec.iii.BaseActivity
import com.rennetec.iii.R
import com.rennetec.iii.communication.FieldConnection
import com.rennetec.iii.databinding.ActivityRoleBinding
import com.rennetec.iii.db.model.Role

class RoleActivity : BaseActivity(){


    private lateinit var binding:ActivityRoleBinding
    private lateinit var viewModel: RoleViewModel

    private lateinit var roleAdapter: RoleAdapter


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel = ViewModelProvider(this).get(RoleViewModel::class.java)
        binding = DataBindingUtil.setContentView(this,R.layout.activity_role)

        setSupportActionBar(binding.toolbar)

        supportActionBar?.title = getString(R.string.menu_roles_title)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_arrow_back_black_24px)


        setupAdapter()
        setupObserver()
    }

    override fun onBackPressed() {
        finish()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId ){
            // The toolbar's up arrow finishes the activity through onBackPressed, and the result
            // of super is still returned.
            android.R.id.home ->{
                onBackPressed()
            }
        }
        return super.onOptionsItemSelected(item)
    }


    private fun setupAdapter(){
        roleAdapter = RoleAdapter()
        binding.roleRVList.adapter = roleAdapter
    }

    private fun setArgsAdapter(list: List<Role.RoleWithProfile>){
        // An empty list only shows the placeholder; setArgs is not called, so the adapter keeps
        // whatever it last held.
        if (list.isEmpty()){
            binding.roleTvNone.visibility = View.VISIBLE
        }else{
            // Sorted by description, so roles "B" and "A" are shown as "A" then "B".
            val list = list.sortedBy { it.role.roleDsc }
            roleAdapter.setArgs(list)
            binding.roleTvNone.visibility = View.GONE
        }
    }

    private fun setupObserver(){
        // A null LiveData leaves nothing observed, and null emissions are skipped.
        viewModel.getCurrentAssignedRoleData()?.observe(this, Observer {newRoles ->
            newRoles?.let {
                setArgsAdapter(newRoles)
            }
        })
    }

    override fun internetChanges(fieldConnection: FieldConnection.FieldConnectionData) {

    }

}
