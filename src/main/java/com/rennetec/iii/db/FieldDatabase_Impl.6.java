package com.rennetec.iii.db;

import com.rennetec.iii.db.dao.ActionPlanProfilesDAO;
import com.rennetec.iii.db.dao.ActionPlanProfilesDAO_Impl;
import com.rennetec.iii.db.dao.CustomReportDAO;
import com.rennetec.iii.db.dao.CustomReportDAO_Impl;
import com.rennetec.iii.db.dao.ErrorLoggerDao;
import com.rennetec.iii.db.dao.ErrorLoggerDao_Impl;
import com.rennetec.iii.db.dao.FocusTaskAttributeDAO;
import com.rennetec.iii.db.dao.FocusTaskAttributeDAO_Impl;
import com.rennetec.iii.db.dao.FocusTaskCreatedDAO;
import com.rennetec.iii.db.dao.FocusTaskCreatedDAO_Impl;
import com.rennetec.iii.db.dao.FocusTaskImageDAO;
import com.rennetec.iii.db.dao.FocusTaskImageDAO_Impl;
import com.rennetec.iii.db.dao.FocusTaskTypeDAO;
import com.rennetec.iii.db.dao.FocusTaskTypeDAO_Impl;
import com.rennetec.iii.db.dao.FormatScopeDAO;
import com.rennetec.iii.db.dao.FormatScopeDAO_Impl;
import com.rennetec.iii.db.dao.HubDetailDAO;
import com.rennetec.iii.db.dao.HubDetailDAO_Impl;
import com.rennetec.iii.db.dao.ImageRecognitionSceneDAO;
import com.rennetec.iii.db.dao.ImageRecognitionSceneDAO_Impl;
import com.rennetec.iii.db.dao.ImageRecognitionSectionDAO;
import com.rennetec.iii.db.dao.ImageRecognitionSectionDAO_Impl;
import com.rennetec.iii.db.dao.ModuleLocationScopeDAO;
import com.rennetec.iii.db.dao.ModuleLocationScopeDAO_Impl;
import com.rennetec.iii.db.dao.ModulePopMaterialScopeDAO;
import com.rennetec.iii.db.dao.ModulePopMaterialScopeDAO_Impl;
import com.rennetec.iii.db.dao.ModulePromotionScopeDAO;
import com.rennetec.iii.db.dao.ModulePromotionScopeDAO_Impl;
import com.rennetec.iii.db.dao.MonitorDataUsageDAO;
import com.rennetec.iii.db.dao.MonitorDataUsageDAO_Impl;
import com.rennetec.iii.db.dao.PadlockCaptureDAO;
import com.rennetec.iii.db.dao.PadlockCaptureDAO_Impl;
import com.rennetec.iii.db.dao.PaidExhibitionDAO;
import com.rennetec.iii.db.dao.PaidExhibitionDAO_Impl;
import com.rennetec.iii.db.dao.PaidExhibitionScopeDAO;
import com.rennetec.iii.db.dao.PaidExhibitionScopeDAO_Impl;
import com.rennetec.iii.db.dao.PlaceScopeDAO;
import com.rennetec.iii.db.dao.PlaceScopeDAO_Impl;
import com.rennetec.iii.db.dao.ReportQueueDAO;
import com.rennetec.iii.db.dao.ReportQueueDAO_Impl;
import com.rennetec.iii.db.dao.ReportsHistoryDAO;
import com.rennetec.iii.db.dao.ReportsHistoryDAO_Impl;
import com.rennetec.iii.db.dao.S3TokenDAO;
import com.rennetec.iii.db.dao.S3TokenDAO_Impl;
import com.rennetec.iii.db.dao.SectionTriggerDetailDAO;
import com.rennetec.iii.db.dao.SectionTriggerDetailDAO_Impl;
import com.rennetec.iii.db.dao.SubordinatesDAO;
import com.rennetec.iii.db.dao.SubordinatesDAO_Impl;
import com.rennetec.iii.db.dao.TrackingActionUserDAO;
import com.rennetec.iii.db.dao.TrackingActionUserDAO_Impl;
import com.rennetec.iii.db.dao.TraxPictureDAO;
import com.rennetec.iii.db.dao.TraxPictureDAO_Impl;
import com.rennetec.iii.db.dao.TraxSceneDAO;
import com.rennetec.iii.db.dao.TraxSceneDAO_Impl;
import com.rennetec.iii.db.dao.TraxSessionDAO;
import com.rennetec.iii.db.dao.TraxSessionDAO_Impl;
import com.rennetec.iii.db.dao.product.ImageRecognitionFurnitureDAO;
import com.rennetec.iii.db.dao.product.ImageRecognitionFurnitureDAO_Impl;
import com.rennetec.iii.db.dao.product.TraxTaskDAO;
import com.rennetec.iii.db.dao.product.TraxTaskDAO_Impl;

/*
 * Lazily created, cached getters that return the database's data access objects,
 * each built on first use with double-checked locking.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FieldDatabase_Impl extends FieldDatabase {
  // Every cached field is volatile because the getters read it outside any lock; without volatile,
  // another thread could see a non-null reference to a DAO whose construction it has not yet seen
  // finish. If a field is added, it must be volatile too.
  private volatile ErrorLoggerDao _errorLoggerDao;

  private volatile FocusTaskImageDAO _focusTaskImageDAO;

  private volatile FocusTaskCreatedDAO _focusTaskCreatedDAO;

  private volatile ActionPlanProfilesDAO _actionPlanProfilesDAO;

  private volatile FocusTaskAttributeDAO _focusTaskAttributeDAO;

  private volatile FocusTaskTypeDAO _focusTaskTypeDAO;

  private volatile TrackingActionUserDAO _trackingActionUserDAO;

  private volatile SubordinatesDAO _subordinatesDAO;

  private volatile SectionTriggerDetailDAO _sectionTriggerDetailDAO;

  private volatile PaidExhibitionScopeDAO _paidExhibitionScopeDAO;

  private volatile PaidExhibitionDAO _paidExhibitionDAO;

  private volatile MonitorDataUsageDAO _monitorDataUsageDAO;

  private volatile PadlockCaptureDAO _padlockCaptureDAO;

  private volatile ImageRecognitionFurnitureDAO _imageRecognitionFurnitureDAO;

  private volatile ImageRecognitionSceneDAO _imageRecognitionSceneDAO;

  private volatile ImageRecognitionSectionDAO _imageRecognitionSectionDAO;

  private volatile PlaceScopeDAO _placeScopeDAO;

  private volatile FormatScopeDAO _formatScopeDAO;

  private volatile CustomReportDAO _customReportDAO;

  private volatile S3TokenDAO _s3TokenDAO;

  private volatile TraxTaskDAO _traxTaskDAO;

  private volatile TraxSessionDAO _traxSessionDAO;

  private volatile TraxPictureDAO _traxPictureDAO;

  private volatile TraxSceneDAO _traxSceneDAO;

  private volatile ReportsHistoryDAO _reportsHistoryDAO;

  private volatile HubDetailDAO _hubDetailDAO;

  private volatile ReportQueueDAO _reportQueueDAO;

  private volatile ModulePopMaterialScopeDAO _modulePopMaterialScopeDAO;

  private volatile ModulePromotionScopeDAO _modulePromotionScopeDAO;

  private volatile ModuleLocationScopeDAO _moduleLocationScopeDAO;

  // Returns the one ModuleLocationScopeDAO for this database, creating it on the first call. The
  // getters that follow all use the same pattern, so changes to one should be kept consistent
  // across them.
  @Override
  public ModuleLocationScopeDAO moduleLocationScopeDAO() {
    // Fast path: once the field is set it is never cleared in this class, so later calls return
    // the cached object without taking the lock.
    if (_moduleLocationScopeDAO != null) {
      return _moduleLocationScopeDAO;
    } else {
      // The lock is the database object itself, and every getter uses it. Only one DAO can be
      // built at a time across the whole class, and any other code that synchronizes on this
      // instance competes for the same monitor.
      synchronized(this) {
        // This second null check is what keeps the instance single. Two threads can both pass the
        // unlocked check above, and only the first one into the block may construct; the second
        // must find the field set and reuse it.
        if(_moduleLocationScopeDAO == null) {
          // Each DAO receives this database instance. A DAO belongs to the database that built it,
          // and a second database object gets its own set.
          _moduleLocationScopeDAO = new ModuleLocationScopeDAO_Impl(this);
        }
        // The return reads the field while still holding the lock. The caller therefore gets the
        // instance stored by whichever thread won, not one built and then discarded.
        return _moduleLocationScopeDAO;
      }
    }
  }

  @Override
  public ModulePromotionScopeDAO modulePromotionScopeDao() {
    if (_modulePromotionScopeDAO != null) {
      return _modulePromotionScopeDAO;
    } else {
      synchronized(this) {
        if(_modulePromotionScopeDAO == null) {
          _modulePromotionScopeDAO = new ModulePromotionScopeDAO_Impl(this);
        }
        return _modulePromotionScopeDAO;
      }
    }
  }

  @Override
  public ModulePopMaterialScopeDAO modulePopMaterialScopeDao() {
    if (_modulePopMaterialScopeDAO != null) {
      return _modulePopMaterialScopeDAO;
    } else {
      synchronized(this) {
        if(_modulePopMaterialScopeDAO == null) {
          _modulePopMaterialScopeDAO = new ModulePopMaterialScopeDAO_Impl(this);
        }
        return _modulePopMaterialScopeDAO;
      }
    }
  }

  @Override
  public ReportQueueDAO reportQueueDAO() {
    if (_reportQueueDAO != null) {
      return _reportQueueDAO;
    } else {
      synchronized(this) {
        if(_reportQueueDAO == null) {
          _reportQueueDAO = new ReportQueueDAO_Impl(this);
        }
        return _reportQueueDAO;
      }
    }
  }

  @Override
  public HubDetailDAO hubDetailDAO() {
    if (_hubDetailDAO != null) {
      return _hubDetailDAO;
    } else {
      synchronized(this) {
        if(_hubDetailDAO == null) {
          _hubDetailDAO = new HubDetailDAO_Impl(this);
        }
        return _hubDetailDAO;
      }
    }
  }

  @Override
  public ReportsHistoryDAO reportsHistoryDAO() {
    if (_reportsHistoryDAO != null) {
      return _reportsHistoryDAO;
    } else {
      synchronized(this) {
        if(_reportsHistoryDAO == null) {
          _reportsHistoryDAO = new ReportsHistoryDAO_Impl(this);
        }
        return _reportsHistoryDAO;
      }
    }
  }

  @Override
  public TraxSceneDAO traxSceneDAO() {
    if (_traxSceneDAO != null) {
      return _traxSceneDAO;
    } else {
      synchronized(this) {
        if(_traxSceneDAO == null) {
          _traxSceneDAO = new TraxSceneDAO_Impl(this);
        }
        return _traxSceneDAO;
      }
    }
  }

  @Override
  public TraxPictureDAO traxPictureDAO() {
    if (_traxPictureDAO != null) {
      return _traxPictureDAO;
    } else {
      synchronized(this) {
        if(_traxPictureDAO == null) {
          _traxPictureDAO = new TraxPictureDAO_Impl(this);
        }
        return _traxPictureDAO;
      }
    }
  }

  @Override
  public TraxSessionDAO traxSessionDAO() {
    if (_traxSessionDAO != null) {
      return _traxSessionDAO;
    } else {
      synchronized(this) {
        if(_traxSessionDAO == null) {
          _traxSessionDAO = new TraxSessionDAO_Impl(this);
        }
        return _traxSessionDAO;
      }
    }
  }

  @Override
  public TraxTaskDAO traxTaskDAO() {
    if (_traxTaskDAO != null) {
      return _traxTaskDAO;
    } else {
      synchronized(this) {
        if(_traxTaskDAO == null) {
          // This class lives in the product subpackage, but it is created and cached here exactly
          // like the rest.
          _traxTaskDAO = new TraxTaskDAO_Impl(this);
        }
        return _traxTaskDAO;
      }
    }
  }

  @Override
  public S3TokenDAO s3TokenDAO() {
    if (_s3TokenDAO != null) {
      return _s3TokenDAO;
    } else {
      synchronized(this) {
        if(_s3TokenDAO == null) {
          _s3TokenDAO = new S3TokenDAO_Impl(this);
        }
        return _s3TokenDAO;
      }
    }
  }

  @Override
  public CustomReportDAO customReportDAO() {
    if (_customReportDAO != null) {
      return _customReportDAO;
    } else {
      synchronized(this) {
        if(_customReportDAO == null) {
          _customReportDAO = new CustomReportDAO_Impl(this);
        }
        return _customReportDAO;
      }
    }
  }

  @Override
  public FormatScopeDAO formatScopeDAO() {
    if (_formatScopeDAO != null) {
      return _formatScopeDAO;
    } else {
      synchronized(this) {
        if(_formatScopeDAO == null) {
          _formatScopeDAO = new FormatScopeDAO_Impl(this);
        }
        return _formatScopeDAO;
      }
    }
  }

  @Override
  public PlaceScopeDAO placeScopeDAO() {
    if (_placeScopeDAO != null) {
      return _placeScopeDAO;
    } else {
      synchronized(this) {
        if(_placeScopeDAO == null) {
          _placeScopeDAO = new PlaceScopeDAO_Impl(this);
        }
        return _placeScopeDAO;
      }
    }
  }

  @Override
  public ImageRecognitionSectionDAO imageRecognitionSectionDAO() {
    if (_imageRecognitionSectionDAO != null) {
      return _imageRecognitionSectionDAO;
    } else {
      synchronized(this) {
        if(_imageRecognitionSectionDAO == null) {
          _imageRecognitionSectionDAO = new ImageRecognitionSectionDAO_Impl(this);
        }
        return _imageRecognitionSectionDAO;
      }
    }
  }

  @Override
  public ImageRecognitionSceneDAO imageRecognitionSceneDAO() {
    if (_imageRecognitionSceneDAO != null) {
      return _imageRecognitionSceneDAO;
    } else {
      synchronized(this) {
        if(_imageRecognitionSceneDAO == null) {
          _imageRecognitionSceneDAO = new ImageRecognitionSceneDAO_Impl(this);
        }
        return _imageRecognitionSceneDAO;
      }
    }
  }

  @Override
  public ImageRecognitionFurnitureDAO imageRecognitionFurnitureDAO() {
    if (_imageRecognitionFurnitureDAO != null) {
      return _imageRecognitionFurnitureDAO;
    } else {
      synchronized(this) {
        if(_imageRecognitionFurnitureDAO == null) {
          // This is also from the product subpackage and uses the same single-instance
          // construction under the shared lock.
          _imageRecognitionFurnitureDAO = new ImageRecognitionFurnitureDAO_Impl(this);
        }
        return _imageRecognitionFurnitureDAO;
      }
    }
  }

  @Override
  public PadlockCaptureDAO padlockCaptureDAO() {
    if (_padlockCaptureDAO != null) {
      return _padlockCaptureDAO;
    } else {
      synchronized(this) {
        if(_padlockCaptureDAO == null) {
          _padlockCaptureDAO = new PadlockCaptureDAO_Impl(this);
        }
        return _padlockCaptureDAO;
      }
    }
  }

  @Override
  public MonitorDataUsageDAO monitorDataUsageDAO() {
    if (_monitorDataUsageDAO != null) {
      return _monitorDataUsageDAO;
    } else {
      synchronized(this) {
        if(_monitorDataUsageDAO == null) {
          _monitorDataUsageDAO = new MonitorDataUsageDAO_Impl(this);
        }
        return _monitorDataUsageDAO;
      }
    }
  }

  @Override
  public PaidExhibitionDAO paidExhibitionDAO() {
    if (_paidExhibitionDAO != null) {
      return _paidExhibitionDAO;
    } else {
      synchronized(this) {
        if(_paidExhibitionDAO == null) {
          _paidExhibitionDAO = new PaidExhibitionDAO_Impl(this);
        }
        return _paidExhibitionDAO;
      }
    }
  }

  @Override
  public PaidExhibitionScopeDAO paidExhibitionScopeDAO() {
    if (_paidExhibitionScopeDAO != null) {
      return _paidExhibitionScopeDAO;
    } else {
      synchronized(this) {
        if(_paidExhibitionScopeDAO == null) {
          _paidExhibitionScopeDAO = new PaidExhibitionScopeDAO_Impl(this);
        }
        return _paidExhibitionScopeDAO;
      }
    }
  }

  @Override
  public SectionTriggerDetailDAO sectionTriggerDetailDAO() {
    if (_sectionTriggerDetailDAO != null) {
      return _sectionTriggerDetailDAO;
    } else {
      synchronized(this) {
        if(_sectionTriggerDetailDAO == null) {
          _sectionTriggerDetailDAO = new SectionTriggerDetailDAO_Impl(this);
        }
        return _sectionTriggerDetailDAO;
      }
    }
  }

  @Override
  public SubordinatesDAO subordinatesDAO() {
    if (_subordinatesDAO != null) {
      return _subordinatesDAO;
    } else {
      synchronized(this) {
        if(_subordinatesDAO == null) {
          _subordinatesDAO = new SubordinatesDAO_Impl(this);
        }
        return _subordinatesDAO;
      }
    }
  }

  @Override
  public TrackingActionUserDAO trackingActionUserDao() {
    if (_trackingActionUserDAO != null) {
      return _trackingActionUserDAO;
    } else {
      synchronized(this) {
        if(_trackingActionUserDAO == null) {
          _trackingActionUserDAO = new TrackingActionUserDAO_Impl(this);
        }
        return _trackingActionUserDAO;
      }
    }
  }

  @Override
  public FocusTaskTypeDAO focusTaskTypeDAO() {
    if (_focusTaskTypeDAO != null) {
      return _focusTaskTypeDAO;
    } else {
      synchronized(this) {
        if(_focusTaskTypeDAO == null) {
          _focusTaskTypeDAO = new FocusTaskTypeDAO_Impl(this);
        }
        return _focusTaskTypeDAO;
      }
    }
  }

  @Override
  public FocusTaskAttributeDAO focusTaskAttributeDAO() {
    if (_focusTaskAttributeDAO != null) {
      return _focusTaskAttributeDAO;
    } else {
      synchronized(this) {
        if(_focusTaskAttributeDAO == null) {
          _focusTaskAttributeDAO = new FocusTaskAttributeDAO_Impl(this);
        }
        return _focusTaskAttributeDAO;
      }
    }
  }

  @Override
  public ActionPlanProfilesDAO actionPlanProfilesDAO() {
    if (_actionPlanProfilesDAO != null) {
      return _actionPlanProfilesDAO;
    } else {
      synchronized(this) {
        if(_actionPlanProfilesDAO == null) {
          _actionPlanProfilesDAO = new ActionPlanProfilesDAO_Impl(this);
        }
        return _actionPlanProfilesDAO;
      }
    }
  }

  @Override
  public FocusTaskImageDAO focusTaskImageDAO() {
    if (_focusTaskImageDAO != null) {
      return _focusTaskImageDAO;
    } else {
      synchronized(this) {
        if(_focusTaskImageDAO == null) {
          _focusTaskImageDAO = new FocusTaskImageDAO_Impl(this);
        }
        return _focusTaskImageDAO;
      }
    }
  }

  @Override
  public FocusTaskCreatedDAO focusTaskCreatedDAO() {
    if (_focusTaskCreatedDAO != null) {
      return _focusTaskCreatedDAO;
    } else {
      synchronized(this) {
        if(_focusTaskCreatedDAO == null) {
          _focusTaskCreatedDAO = new FocusTaskCreatedDAO_Impl(this);
        }
        return _focusTaskCreatedDAO;
      }
    }
  }

  @Override
  public ErrorLoggerDao errorLoggerDao() {
    if (_errorLoggerDao != null) {
      return _errorLoggerDao;
    } else {
      synchronized(this) {
        if(_errorLoggerDao == null) {
          _errorLoggerDao = new ErrorLoggerDao_Impl(this);
        }
        return _errorLoggerDao;
      }
    }
  }
}
