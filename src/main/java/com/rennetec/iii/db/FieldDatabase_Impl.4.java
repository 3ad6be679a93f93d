package com.rennetec.iii.db;

import com.rennetec.iii.db.dao.CaptureElementDAO;
import com.rennetec.iii.db.dao.CaptureElementDAO_Impl;
import com.rennetec.iii.db.dao.CaptureModuleDAO;
import com.rennetec.iii.db.dao.CaptureModuleDAO_Impl;
import com.rennetec.iii.db.dao.CapturePlanDAO;
import com.rennetec.iii.db.dao.CapturePlanDAO_Impl;
import com.rennetec.iii.db.dao.CatalogDAO;
import com.rennetec.iii.db.dao.CatalogDAO_Impl;
import com.rennetec.iii.db.dao.CountryDAO;
import com.rennetec.iii.db.dao.CountryDAO_Impl;
import com.rennetec.iii.db.dao.FVisitQueueDAO;
import com.rennetec.iii.db.dao.FVisitQueueDAO_Impl;
import com.rennetec.iii.db.dao.FeatureDAO;
import com.rennetec.iii.db.dao.FeatureDAO_Impl;
import com.rennetec.iii.db.dao.FocusTaskDAO;
import com.rennetec.iii.db.dao.FocusTaskDAO_Impl;
import com.rennetec.iii.db.dao.FormatDAO;
import com.rennetec.iii.db.dao.FormatDAO_Impl;
import com.rennetec.iii.db.dao.FrequencyParametersDAO;
import com.rennetec.iii.db.dao.FrequencyParametersDAO_Impl;
import com.rennetec.iii.db.dao.InvitationDAO;
import com.rennetec.iii.db.dao.InvitationDAO_Impl;
import com.rennetec.iii.db.dao.ModuleCatalogScopeDAO;
import com.rennetec.iii.db.dao.ModuleCatalogScopeDAO_Impl;
import com.rennetec.iii.db.dao.ModuleScopeDAO;
import com.rennetec.iii.db.dao.ModuleScopeDAO_Impl;
import com.rennetec.iii.db.dao.ModuleSectionDAO;
import com.rennetec.iii.db.dao.ModuleSectionDAO_Impl;
import com.rennetec.iii.db.dao.NotificationDAO;
import com.rennetec.iii.db.dao.NotificationDAO_Impl;
import com.rennetec.iii.db.dao.ParameterDAO;
import com.rennetec.iii.db.dao.ParameterDAO_Impl;
import com.rennetec.iii.db.dao.PendingRescheduleDAO;
import com.rennetec.iii.db.dao.PendingRescheduleDAO_Impl;
import com.rennetec.iii.db.dao.PlaceAttributesDAO;
import com.rennetec.iii.db.dao.PlaceAttributesDAO_Impl;
import com.rennetec.iii.db.dao.PlaceDAO;
import com.rennetec.iii.db.dao.PlaceDAO_Impl;
import com.rennetec.iii.db.dao.PrecaptureDAO;
import com.rennetec.iii.db.dao.PrecaptureDAO_Impl;
import com.rennetec.iii.db.dao.ProfileDAO;
import com.rennetec.iii.db.dao.ProfileDAO_Impl;
import com.rennetec.iii.db.dao.ProfileFeatureDAO;
import com.rennetec.iii.db.dao.ProfileFeatureDAO_Impl;
import com.rennetec.iii.db.dao.RoleDAO;
import com.rennetec.iii.db.dao.RoleDAO_Impl;
import com.rennetec.iii.db.dao.RoleTrackingDAO;
import com.rennetec.iii.db.dao.RoleTrackingDAO_Impl;
import com.rennetec.iii.db.dao.SectionDAO;
import com.rennetec.iii.db.dao.SectionDAO_Impl;
import com.rennetec.iii.db.dao.UserDAO;
import com.rennetec.iii.db.dao.UserDAO_Impl;
import com.rennetec.iii.db.dao.UserEmailDAO;
import com.rennetec.iii.db.dao.UserEmailDAO_Impl;
import com.rennetec.iii.db.dao.UserJobDAO;
import com.rennetec.iii.db.dao.UserJobDAO_Impl;
import com.rennetec.iii.db.dao.UserRoleDAO;
import com.rennetec.iii.db.dao.UserRoleDAO_Impl;
import com.rennetec.iii.db.dao.UserTelephoneDAO;
import com.rennetec.iii.db.dao.UserTelephoneDAO_Impl;
import com.rennetec.iii.db.dao.UserValidationDAO;
import com.rennetec.iii.db.dao.UserValidationDAO_Impl;
import com.rennetec.iii.db.dao.WorkPlanDAO;
import com.rennetec.iii.db.dao.WorkPlanDAO_Impl;
import com.rennetec.iii.db.dao.WorkPlanDetailDAO;
import com.rennetec.iii.db.dao.WorkPlanDetailDAO_Impl;
import com.rennetec.iii.db.dao.WorkPlanPlaceDAO;
import com.rennetec.iii.db.dao.WorkPlanPlaceDAO_Impl;

/**
 * This class gives out one lazily created DAO per entity type. Each getter follows the same
 * pattern: an unlocked volatile read, then a locked re-check, then construction on first use.
 * After the first call, a getter never returns null and always returns the same object.
 */
@SuppressWarnings("unchecked")
public final class FieldDatabase_Impl extends FieldDatabase {
    /**
     * Every DAO field is volatile because each getter reads it outside any lock. Without volatile,
     * a thread taking the fast path could see a non-null reference to a DAO whose construction is
     * not yet visible to it. The double-checked lazy creation in the getters depends on this
     * modifier, so keep it on any field added here.
     */
    private volatile CountryDAO _countryDAO;
    private volatile CapturePlanDAO _capturePlanDAO;
    private volatile CatalogDAO _catalogDAO;
    private volatile FeatureDAO _featureDAO;
    private volatile FormatDAO _formatDAO;
    private volatile FrequencyParametersDAO _frequencyParametersDAO;
    private volatile FVisitQueueDAO _fVisitQueueDAO;
    private volatile InvitationDAO _invitationDAO;
    private volatile NotificationDAO _notificationDAO;
    private volatile PlaceAttributesDAO _placeAttributesDAO;
    private volatile PrecaptureDAO _precaptureDAO;
    private volatile PlaceDAO _placeDAO;
    private volatile ParameterDAO _parameterDAO;
    private volatile ProfileDAO _profileDAO;
    private volatile ProfileFeatureDAO _profileFeatureDAO;
    private volatile PendingRescheduleDAO _pendingRescheduleDAO;
    private volatile RoleTrackingDAO _roleTrackingDAO;
    private volatile RoleDAO _roleDAO;
    private volatile SectionDAO _sectionDAO;
    private volatile UserDAO _userDAO;
    private volatile UserEmailDAO _userEmailDAO;
    private volatile UserJobDAO _userJobDAO;
    private volatile UserRoleDAO _userRoleDAO;
    private volatile UserTelephoneDAO _userTelephoneDAO;
    private volatile UserValidationDAO _userValidationDAO;
    private volatile WorkPlanDAO _workPlanDAO;
    private volatile WorkPlanDetailDAO _workPlanDetailDAO;
    private volatile WorkPlanPlaceDAO _workPlanPlaceDAO;
    private volatile FocusTaskDAO _focusTaskDAO;
    private volatile ModuleSectionDAO _moduleSectionDAO;
    private volatile CaptureModuleDAO _captureModuleDAO;
    private volatile ModuleScopeDAO _moduleScopeDAO;
    private volatile ModuleCatalogScopeDAO _moduleCatalogScopeDAO;
    private volatile CaptureElementDAO _captureElementDAO;

    /**
     * This getter creates the CountryDAO on first call and reuses it afterwards. It follows the
     * same locking rules as every other getter here.
     */
    @Override
    public CountryDAO countryDao() {
        // This is the fast path. Once the DAO exists, no lock is taken, and every later call
        // returns the same instance for the life of this database object.
        if (_countryDAO != null) {
            return _countryDAO;
        } else {
            // All getters lock on this same instance. Two different DAOs being created at once
            // therefore queue behind each other. That costs little because creation happens at
            // most once per field per database instance. Any other code that synchronizes on this
            // database object also contends with these creations.
            synchronized(this) {
                // This second null check is required. Two threads can both see null above and then
                // enter the lock one after the other. Without the check, the second thread would
                // overwrite the first DAO, and callers could end up holding two different
                // instances.
                if(_countryDAO == null) {
                    // The DAO is constructed with this database instance. The DAO it returns is
                    // therefore tied to this database and is not shared across database instances.
                    _countryDAO = new CountryDAO_Impl(this);
                }
                // The value is returned while the lock is still held. A thread that lost the race
                // returns the instance created by the winner, not a new one.
                return _countryDAO;
            }
        }
    }

    @Override
    public CapturePlanDAO capturePlanDao() {
        if (_capturePlanDAO != null) {
            return _capturePlanDAO;
        } else {
            synchronized(this) {
                if(_capturePlanDAO == null) {
                    _capturePlanDAO = new CapturePlanDAO_Impl(this);
                }
                return _capturePlanDAO;
            }
        }
    }

    /**
     * The catalog DAO uses the same at-most-once creation. Concurrent first calls all receive one
     * shared instance.
     */
    @Override
    public CatalogDAO catalogDAO() {
        if (_catalogDAO != null) {
            return _catalogDAO;
        } else {
            synchronized(this) {
                if(_catalogDAO == null) {
                    _catalogDAO = new CatalogDAO_Impl(this);
                }
                return _catalogDAO;
            }
        }
    }

    @Override
    public FeatureDAO featureDAO() {
        if (_featureDAO != null) {
            return _featureDAO;
        } else {
            synchronized(this) {
                if(_featureDAO == null) {
                    _featureDAO = new FeatureDAO_Impl(this);
                }
                return _featureDAO;
            }
        }
    }

    @Override
    public FormatDAO formatDAO() {
        if (_formatDAO != null) {
            return _formatDAO;
        } else {
            synchronized(this) {
                if(_formatDAO == null) {
                    _formatDAO = new FormatDAO_Impl(this);
                }
                return _formatDAO;
            }
        }
    }

    @Override
    public FrequencyParametersDAO frequencyParametersDAO() {
        if (_frequencyParametersDAO != null) {
            return _frequencyParametersDAO;
        } else {
            synchronized(this) {
                if(_frequencyParametersDAO == null) {
                    _frequencyParametersDAO = new FrequencyParametersDAO_Impl(this);
                }
                return _frequencyParametersDAO;
            }
        }
    }

    /**
     * The FVisitQueueDAO is created lazily under the database lock. Later calls return it without
     * locking.
     */
    @Override
    public FVisitQueueDAO fVisitQueueDAO() {
        if (_fVisitQueueDAO != null) {
            return _fVisitQueueDAO;
        } else {
            synchronized(this) {
                if(_fVisitQueueDAO == null) {
                    _fVisitQueueDAO = new FVisitQueueDAO_Impl(this);
                }
                return _fVisitQueueDAO;
            }
        }
    }

    @Override
    public InvitationDAO invitationDAO() {
        if (_invitationDAO != null) {
            return _invitationDAO;
        } else {
            synchronized(this) {
                if(_invitationDAO == null) {
                    _invitationDAO = new InvitationDAO_Impl(this);
                }
                return _invitationDAO;
            }
        }
    }

    @Override
    public NotificationDAO notificationDAO() {
        if (_notificationDAO != null) {
            return _notificationDAO;
        } else {
            synchronized(this) {
                if(_notificationDAO == null) {
                    _notificationDAO = new NotificationDAO_Impl(this);
                }
                return _notificationDAO;
            }
        }
    }

    @Override
    public PlaceAttributesDAO placeAttributesDAO() {
        if (_placeAttributesDAO != null) {
            return _placeAttributesDAO;
        } else {
            synchronized(this) {
                if(_placeAttributesDAO == null) {
                    _placeAttributesDAO = new PlaceAttributesDAO_Impl(this);
                }
                return _placeAttributesDAO;
            }
        }
    }

    @Override
    public PrecaptureDAO precaptureDAO() {
        if (_precaptureDAO != null) {
            return _precaptureDAO;
        } else {
            synchronized(this) {
                if(_precaptureDAO == null) {
                    _precaptureDAO = new PrecaptureDAO_Impl(this);
                }
                return _precaptureDAO;
            }
        }
    }

    @Override
    public PlaceDAO placeDAO() {
        if (_placeDAO != null) {
            return _placeDAO;
        } else {
            synchronized(this) {
                if(_placeDAO == null) {
                    _placeDAO = new PlaceDAO_Impl(this);
                }
                return _placeDAO;
            }
        }
    }

    @Override
    public ParameterDAO parameterDAO() {
        if (_parameterDAO != null) {
            return _parameterDAO;
        } else {
            synchronized(this) {
                if(_parameterDAO == null) {
                    _parameterDAO = new ParameterDAO_Impl(this);
                }
                return _parameterDAO;
            }
        }
    }

    @Override
    public ProfileDAO profileDAO() {
        if (_profileDAO != null) {
            return _profileDAO;
        } else {
            synchronized(this) {
                if(_profileDAO == null) {
                    _profileDAO = new ProfileDAO_Impl(this);
                }
                return _profileDAO;
            }
        }
    }

    @Override
    public ProfileFeatureDAO profileFeatureDAO() {
        if (_profileFeatureDAO != null) {
            return _profileFeatureDAO;
        } else {
            synchronized(this) {
                if(_profileFeatureDAO == null) {
                    _profileFeatureDAO = new ProfileFeatureDAO_Impl(this);
                }
                return _profileFeatureDAO;
            }
        }
    }

    /**
     * This getter returns the PendingRescheduleDAO held in _pendingRescheduleDAO. Callers reach
     * that DAO through this method name.
     */
    @Override
    public PendingRescheduleDAO reprogrammingPlanDAO() {
        if (_pendingRescheduleDAO != null) {
            return _pendingRescheduleDAO;
        } else {
            synchronized(this) {
                if(_pendingRescheduleDAO == null) {
                    _pendingRescheduleDAO = new PendingRescheduleDAO_Impl(this);
                }
                return _pendingRescheduleDAO;
            }
        }
    }

    @Override
    public RoleDAO roleDAO() {
        if (_roleDAO != null) {
            return _roleDAO;
        } else {
            synchronized(this) {
                if(_roleDAO == null) {
                    _roleDAO = new RoleDAO_Impl(this);
                }
                return _roleDAO;
            }
        }
    }

    @Override
    public RoleTrackingDAO roleTrackingDAO() {
        if (_roleTrackingDAO != null) {
            return _roleTrackingDAO;
        } else {
            synchronized(this) {
                if(_roleTrackingDAO == null) {
                    _roleTrackingDAO = new RoleTrackingDAO_Impl(this);
                }
                return _roleTrackingDAO;
            }
        }
    }

    @Override
    public SectionDAO sectionDAO() {
        if (_sectionDAO != null) {
            return _sectionDAO;
        } else {
            synchronized(this) {
                if(_sectionDAO == null) {
                    _sectionDAO = new SectionDAO_Impl(this);
                }
                return _sectionDAO;
            }
        }
    }

    /**
     * The UserDAO is created once per database instance. Threads that race on the first call get
     * the same object.
     */
    @Override
    public UserDAO userDAO() {
        if (_userDAO != null) {
            return _userDAO;
        } else {
            synchronized(this) {
                if(_userDAO == null) {
                    _userDAO = new UserDAO_Impl(this);
                }
                return _userDAO;
            }
        }
    }

    @Override
    public UserEmailDAO userEmailDAO() {
        if (_userEmailDAO != null) {
            return _userEmailDAO;
        } else {
            synchronized(this) {
                if(_userEmailDAO == null) {
                    _userEmailDAO = new UserEmailDAO_Impl(this);
                }
                return _userEmailDAO;
            }
        }
    }

    @Override
    public UserJobDAO userJobDAO() {
        if (_userJobDAO != null) {
            return _userJobDAO;
        } else {
            synchronized(this) {
                if(_userJobDAO == null) {
                    _userJobDAO = new UserJobDAO_Impl(this);
                }
                return _userJobDAO;
            }
        }
    }

    @Override
    public UserRoleDAO userRoleDAO() {
        if (_userRoleDAO != null) {
            return _userRoleDAO;
        } else {
            synchronized(this) {
                if(_userRoleDAO == null) {
                    _userRoleDAO = new UserRoleDAO_Impl(this);
                }
                return _userRoleDAO;
            }
        }
    }

    @Override
    public UserTelephoneDAO userTelephoneDAO() {
        if (_userTelephoneDAO != null) {
            return _userTelephoneDAO;
        } else {
            synchronized(this) {
                if(_userTelephoneDAO == null) {
                    _userTelephoneDAO = new UserTelephoneDAO_Impl(this);
                }
                return _userTelephoneDAO;
            }
        }
    }

    @Override
    public UserValidationDAO userValidationDAO() {
        if (_userValidationDAO != null) {
            return _userValidationDAO;
        } else {
            synchronized(this) {
                if(_userValidationDAO == null) {
                    _userValidationDAO = new UserValidationDAO_Impl(this);
                }
                return _userValidationDAO;
            }
        }
    }

    /**
     * The WorkPlanDAO follows the shared pattern. Adding a new DAO means adding a volatile field
     * and copying this three-step shape exactly.
     */
    @Override
    public WorkPlanDAO workPlanDAO() {
        if (_workPlanDAO != null) {
            return _workPlanDAO;
        } else {
            synchronized(this) {
                if(_workPlanDAO == null) {
                    _workPlanDAO = new WorkPlanDAO_Impl(this);
                }
                return _workPlanDAO;
            }
        }
    }

    @Override
    public WorkPlanDetailDAO workPlanDetailDAO() {
        if (_workPlanDetailDAO != null) {
            return _workPlanDetailDAO;
        } else {
            synchronized(this) {
                if(_workPlanDetailDAO == null) {
                    _workPlanDetailDAO = new WorkPlanDetailDAO_Impl(this);
                }
                return _workPlanDetailDAO;
            }
        }
    }

    @Override
    public WorkPlanPlaceDAO workPlanPlaceDAO() {
        if (_workPlanPlaceDAO != null) {
            return _workPlanPlaceDAO;
        } else {
            synchronized(this) {
                if(_workPlanPlaceDAO == null) {
                    _workPlanPlaceDAO = new WorkPlanPlaceDAO_Impl(this);
                }
                return _workPlanPlaceDAO;
            }
        }
    }

    @Override
    public FocusTaskDAO focusTaskDAO() {
        if (_focusTaskDAO != null) {
            return _focusTaskDAO;
        } else {
            synchronized(this) {
                if(_focusTaskDAO == null) {
                    _focusTaskDAO = new FocusTaskDAO_Impl(this);
                }
                return _focusTaskDAO;
            }
        }
    }

    @Override
    public ModuleSectionDAO moduleSectionDAO() {
        if (_moduleSectionDAO != null) {
            return _moduleSectionDAO;
        } else {
            synchronized(this) {
                if(_moduleSectionDAO == null) {
                    _moduleSectionDAO = new ModuleSectionDAO_Impl(this);
                }
                return _moduleSectionDAO;
            }
        }
    }

    @Override
    public CaptureModuleDAO captureModuleDAO() {
        if (_captureModuleDAO != null) {
            return _captureModuleDAO;
        } else {
            synchronized(this) {
                if(_captureModuleDAO == null) {
                    _captureModuleDAO = new CaptureModuleDAO_Impl(this);
                }
                return _captureModuleDAO;
            }
        }
    }

    @Override
    public ModuleScopeDAO moduleScopeDAO() {
        if (_moduleScopeDAO != null) {
            return _moduleScopeDAO;
        } else {
            synchronized(this) {
                if(_moduleScopeDAO == null) {
                    _moduleScopeDAO = new ModuleScopeDAO_Impl(this);
                }
                return _moduleScopeDAO;
            }
        }
    }

    @Override
    public ModuleCatalogScopeDAO moduleCatalogScopeDAO() {
        if (_moduleCatalogScopeDAO != null) {
            return _moduleCatalogScopeDAO;
        } else {
            synchronized(this) {
                if(_moduleCatalogScopeDAO == null) {
                    _moduleCatalogScopeDAO = new ModuleCatalogScopeDAO_Impl(this);
                }
                return _moduleCatalogScopeDAO;
            }
        }
    }

    /**
     * The CaptureElementDAO is the last lazily held DAO. As with the others, skipping the inner
     * null check would allow duplicate instances under concurrent first use.
     */
    @Override
    public CaptureElementDAO captureElementDAO() {
        if (_captureElementDAO != null) {
            return _captureElementDAO;
        } else {
            synchronized(this) {
                if(_captureElementDAO == null) {
                    _captureElementDAO = new CaptureElementDAO_Impl(this);
                }
                return _captureElementDAO;
            }
        }
    }
}
