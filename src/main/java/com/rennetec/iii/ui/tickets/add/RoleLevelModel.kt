/*
 * Holds one role with the project, subdistributor and distributor it belongs to, where an id of -1
 * means unset.
 */
package com.rennetec.iii.ui.tickets.add

import com.rennetec.iii.db.model.Project
import com.rennetec.iii.db.model.Role

class RoleLevelModel() {
    var roleId: Int = -1
    var roleDsc: String = ""
    var projectId: Int = -1
    var subdistributorId: Int = -1
    var distributorId: Int = -1
    var projectDsc: String = ""
    var subdistributorDsc: String = ""
    var distributorDsc: String = ""

    /**
     * The role supplies its id, name and project id, and the project supplies its description and
     * the parent ids.
     */
    constructor(role: Role, project: Project): this(){
        this.roleId = role.id
        this.roleDsc = role.roleDsc
        this.projectId = role.projectId
        this.projectDsc = project.projectDsc
        this.subdistributorId = project.subDistId
        this.distributorId = project.distId
    }
}
