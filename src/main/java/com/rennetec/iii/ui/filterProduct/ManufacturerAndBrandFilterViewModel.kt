/*
 * Holds the manufacturer and brand filter state and publishes selection and toolbar changes as
 * LiveData for observers.
 */
package com.rennetec.iii.ui.filterProduct

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.rennetec.iii.db.model.product.DProduct

class ManufacturerAndBrandFilterViewModel : ViewModel() {
    /**
     * Holds whether the extra toolbar options are enabled; enabledMoreOptionToolbar returns this
     * same object.
     */
    val mutableLiveDataIsEnabledMoreOption = MutableLiveData<Boolean>()

    var manufacturerAndBrandList: ArrayList<DProduct.DProductASManufacturerWithBrand> = ArrayList()

    /**
     * Only this view model can write the selection, while observers read it through the read-only
     * manufacturerFilterSelection.
     */
    private val _manufacturerFilterSelection = MutableLiveData<ArrayList<DProduct.DProductASManufacturerWithBrand>>()

    val manufacturerFilterSelection: LiveData<ArrayList<DProduct.DProductASManufacturerWithBrand>> get() = _manufacturerFilterSelection

    /**
     * postValue delivers the value on the main thread, so it can be called from any thread; if
     * several posts happen before delivery, only the last is seen.
     */
    fun notifyManufacturerFilterSelection(manufacturer: ArrayList<DProduct.DProductASManufacturerWithBrand>) {
        _manufacturerFilterSelection.postValue(manufacturer)
    }

    /**
     * The returned LiveData still holds the old value until the posted value is applied on the
     * main thread.
     */
    fun enabledMoreOptionToolbar(isEnabledMoreOptions: Boolean): MutableLiveData<Boolean> {
        mutableLiveDataIsEnabledMoreOption.postValue(isEnabledMoreOptions)
        return mutableLiveDataIsEnabledMoreOption
    }
}
