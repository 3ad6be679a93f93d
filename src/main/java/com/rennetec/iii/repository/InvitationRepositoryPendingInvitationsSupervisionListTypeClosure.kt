/*
 * Gson type token that keeps the full ArrayList<Invitation> type despite generic erasure, for
 * deserializing invitation lists.
 */
package com.rennetec.iii.repository

import com.google.gson.reflect.TypeToken
import com.rennetec.iii.db.model.Invitation
import java.util.ArrayList

class InvitationRepositoryPendingInvitationsSupervisionListTypeClosure internal constructor() :
    TypeToken<ArrayList<Invitation>>()
