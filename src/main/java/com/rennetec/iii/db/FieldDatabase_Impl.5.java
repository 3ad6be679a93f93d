package com.rennetec.iii.db;

import com.rennetec.iii.db.dao.AnswerCatalogOptionDAO;
import com.rennetec.iii.db.dao.AnswerCatalogOptionDAO_Impl;
import com.rennetec.iii.db.dao.AttachmentDAO;
import com.rennetec.iii.db.dao.AttachmentDAO_Impl;
import com.rennetec.iii.db.dao.CaptureElementDetailLimitDAO;
import com.rennetec.iii.db.dao.CaptureElementDetailLimitDAO_Impl;
import com.rennetec.iii.db.dao.CaptureProductScopeDAO;
import com.rennetec.iii.db.dao.CaptureProductScopeDAO_Impl;
import com.rennetec.iii.db.dao.FVisitDAO;
import com.rennetec.iii.db.dao.FVisitDAO_Impl;
import com.rennetec.iii.db.dao.FVisitDetailDAO;
import com.rennetec.iii.db.dao.FVisitDetailDAO_Impl;
import com.rennetec.iii.db.dao.FactElementReportDAO;
import com.rennetec.iii.db.dao.FactElementReportDAO_Impl;
import com.rennetec.iii.db.dao.FactElementReportDetailDAO;
import com.rennetec.iii.db.dao.FactElementReportDetailDAO_Impl;
import com.rennetec.iii.db.dao.FactModuleReportDAO;
import com.rennetec.iii.db.dao.FactModuleReportDAO_Impl;
import com.rennetec.iii.db.dao.ModuleExhibitionScopeDAO;
import com.rennetec.iii.db.dao.ModuleExhibitionScopeDAO_Impl;
import com.rennetec.iii.db.dao.ProductFormatScopeDAO;
import com.rennetec.iii.db.dao.ProductFormatScopeDAO_Impl;
import com.rennetec.iii.db.dao.ProductPlaceScopeDAO;
import com.rennetec.iii.db.dao.ProductPlaceScopeDAO_Impl;
import com.rennetec.iii.db.dao.ProjectDAO;
import com.rennetec.iii.db.dao.ProjectDAO_Impl;
import com.rennetec.iii.db.dao.RoleSupervisionDAO;
import com.rennetec.iii.db.dao.RoleSupervisionDAO_Impl;
import com.rennetec.iii.db.dao.SyncDAO;
import com.rennetec.iii.db.dao.SyncDAO_Impl;
import com.rennetec.iii.db.dao.TicketAttachmentDAO;
import com.rennetec.iii.db.dao.TicketAttachmentDAO_Impl;
import com.rennetec.iii.db.dao.TicketCommentDAO;
import com.rennetec.iii.db.dao.TicketCommentDAO_Impl;
import com.rennetec.iii.db.dao.TicketDAO;
import com.rennetec.iii.db.dao.TicketDAO_Impl;
import com.rennetec.iii.db.dao.TicketSubscriptionDAO;
import com.rennetec.iii.db.dao.TicketSubscriptionDAO_Impl;
import com.rennetec.iii.db.dao.TicketTagDAO;
import com.rennetec.iii.db.dao.TicketTagDAO_Impl;
import com.rennetec.iii.db.dao.WorkflowDAO;
import com.rennetec.iii.db.dao.WorkflowDAO_Impl;
import com.rennetec.iii.db.dao.WorkflowStepDAO;
import com.rennetec.iii.db.dao.WorkflowStepDAO_Impl;
import com.rennetec.iii.db.dao.product.CategoryDAO;
import com.rennetec.iii.db.dao.product.CategoryDAO_Impl;
import com.rennetec.iii.db.dao.product.DBrandCategoryDAO;
import com.rennetec.iii.db.dao.product.DBrandCategoryDAO_Impl;
import com.rennetec.iii.db.dao.product.DBrandDAO;
import com.rennetec.iii.db.dao.product.DBrandDAO_Impl;
import com.rennetec.iii.db.dao.product.DBrandSegmentDAO;
import com.rennetec.iii.db.dao.product.DBrandSegmentDAO_Impl;
import com.rennetec.iii.db.dao.product.DManufacturerCategoryDAO;
import com.rennetec.iii.db.dao.product.DManufacturerCategoryDAO_Impl;
import com.rennetec.iii.db.dao.product.DManufacturerSegmentDAO;
import com.rennetec.iii.db.dao.product.DManufacturerSegmentDAO_Impl;
import com.rennetec.iii.db.dao.product.DProductDAO;
import com.rennetec.iii.db.dao.product.DProductDAO_Impl;
import com.rennetec.iii.db.dao.product.DSegmentDAO;
import com.rennetec.iii.db.dao.product.DSegmentDAO_Impl;
import com.rennetec.iii.db.dao.product.DSubCategoryDAO;
import com.rennetec.iii.db.dao.product.DSubCategoryDAO_Impl;
import com.rennetec.iii.db.dao.product.VisionCategoryDAO;
import com.rennetec.iii.db.dao.product.VisionCategoryDAO_Impl;

/*
 * Lazily created DAO accessors: each one caches its DAO implementation in a
 * volatile field, creating it under a lock on first use.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FieldDatabase_Impl extends FieldDatabase {
  // The volatile modifier is what makes the unlocked null check in each accessor sound: without
  // it, a thread could see a non-null reference to a DAO whose constructor writes are not yet
  // visible. Every field below depends on this, so a new DAO field needs it too.
  private volatile WorkflowDAO _workflowDAO;

  private volatile WorkflowStepDAO _workflowStepDAO;

  private volatile ProductFormatScopeDAO _productFormatScopeDAO;

  private volatile ProductPlaceScopeDAO _productPlaceScopeDAO;

  private volatile CaptureProductScopeDAO _captureProductScopeDAO;

  private volatile CaptureElementDetailLimitDAO _captureElementDetailLimitDAO;

  private volatile AnswerCatalogOptionDAO _answerCatalogOptionDAO;

  private volatile FactModuleReportDAO _factModuleReportDAO;

  private volatile FactElementReportDAO _factElementReportDAO;

  private volatile FactElementReportDetailDAO _factElementReportDetailDAO;

  private volatile TicketDAO _ticketDAO;

  private volatile TicketCommentDAO _ticketCommentDAO;

  private volatile TicketAttachmentDAO _ticketAttachmentDAO;

  private volatile TicketSubscriptionDAO _ticketSubscriptionDAO;

  private volatile TicketTagDAO _ticketTagDAO;

  private volatile SyncDAO _syncDAO;

  private volatile CategoryDAO _categoryDAO;

  private volatile DSegmentDAO _dSegmentDAO;

  private volatile VisionCategoryDAO _visionCategoryDAO;

  private volatile DSubCategoryDAO _dSubCategoryDAO;

  private volatile DManufacturerCategoryDAO _dManufacturerCategoryDAO;

  private volatile DManufacturerSegmentDAO _dManufacturerSegmentDAO;

  private volatile DProductDAO _dProductDAO;

  private volatile DBrandDAO _dBrandDAO;

  private volatile DBrandSegmentDAO _dBrandSegmentDAO;

  private volatile DBrandCategoryDAO _dBrandCategoryDAO;

  private volatile ProjectDAO _projectDAO;

  private volatile ModuleExhibitionScopeDAO _moduleExhibitionScopeDAO;

  private volatile RoleSupervisionDAO _roleSupervisionDAO;

  private volatile FVisitDAO _fVisitDAO;

  private volatile FVisitDetailDAO _fVisitDetailDAO;

  private volatile AttachmentDAO _attachmentDAO;

  @Override
  public WorkflowDAO workflowDAO() {
    // This is the fast path, taken without the lock once the DAO exists. Nothing shown ever sets
    // these fields back to null, so after the first creation every call returns the same instance.
    if (_workflowDAO != null) {
      return _workflowDAO;
    } else {
      // The lock is the database object itself. All accessors therefore share it for first
      // creation, and so does any other code that synchronizes on this instance. Creating one DAO
      // briefly blocks threads creating a different one.
      synchronized(this) {
        // This second check is needed because two threads can both pass the unlocked check. The
        // one that gets the lock second must reuse the instance already stored rather than build
        // and publish another.
        if(_workflowDAO == null) {
          // Each DAO is constructed with this database instance, so it is tied to this database
          // for its whole life.
          _workflowDAO = new WorkflowDAO_Impl(this);
        }
        // Returning the field while still holding the lock gives the value this thread just wrote
        // or found, never a null.
        return _workflowDAO;
      }
    }
  }

  @Override
  public WorkflowStepDAO workflowStepDAO() {
    if (_workflowStepDAO != null) {
      return _workflowStepDAO;
    } else {
      synchronized(this) {
        if(_workflowStepDAO == null) {
          _workflowStepDAO = new WorkflowStepDAO_Impl(this);
        }
        return _workflowStepDAO;
      }
    }
  }

  @Override
  public ProductFormatScopeDAO productFormatScopeDAO() {
    if (_productFormatScopeDAO != null) {
      return _productFormatScopeDAO;
    } else {
      synchronized(this) {
        if(_productFormatScopeDAO == null) {
          _productFormatScopeDAO = new ProductFormatScopeDAO_Impl(this);
        }
        return _productFormatScopeDAO;
      }
    }
  }

  @Override
  public ProductPlaceScopeDAO productPlaceScopeDAO() {
    if (_productPlaceScopeDAO != null) {
      return _productPlaceScopeDAO;
    } else {
      synchronized(this) {
        if(_productPlaceScopeDAO == null) {
          _productPlaceScopeDAO = new ProductPlaceScopeDAO_Impl(this);
        }
        return _productPlaceScopeDAO;
      }
    }
  }

  @Override
  public CaptureProductScopeDAO captureProductScopeDAO() {
    if (_captureProductScopeDAO != null) {
      return _captureProductScopeDAO;
    } else {
      synchronized(this) {
        if(_captureProductScopeDAO == null) {
          _captureProductScopeDAO = new CaptureProductScopeDAO_Impl(this);
        }
        return _captureProductScopeDAO;
      }
    }
  }

  @Override
  public CaptureElementDetailLimitDAO captureElementDetailLimitDAO() {
    if (_captureElementDetailLimitDAO != null) {
      return _captureElementDetailLimitDAO;
    } else {
      synchronized(this) {
        if(_captureElementDetailLimitDAO == null) {
          _captureElementDetailLimitDAO = new CaptureElementDetailLimitDAO_Impl(this);
        }
        return _captureElementDetailLimitDAO;
      }
    }
  }

  @Override
  public AnswerCatalogOptionDAO answerCatalogOptionDAO() {
    if (_answerCatalogOptionDAO != null) {
      return _answerCatalogOptionDAO;
    } else {
      synchronized(this) {
        if(_answerCatalogOptionDAO == null) {
          _answerCatalogOptionDAO = new AnswerCatalogOptionDAO_Impl(this);
        }
        return _answerCatalogOptionDAO;
      }
    }
  }

  @Override
  public FactModuleReportDAO factModuleReportDAO() {
    if (_factModuleReportDAO != null) {
      return _factModuleReportDAO;
    } else {
      synchronized(this) {
        if(_factModuleReportDAO == null) {
          _factModuleReportDAO = new FactModuleReportDAO_Impl(this);
        }
        return _factModuleReportDAO;
      }
    }
  }

  @Override
  public FactElementReportDAO factElementReportDAO() {
    if (_factElementReportDAO != null) {
      return _factElementReportDAO;
    } else {
      synchronized(this) {
        if(_factElementReportDAO == null) {
          _factElementReportDAO = new FactElementReportDAO_Impl(this);
        }
        return _factElementReportDAO;
      }
    }
  }

  @Override
  public FactElementReportDetailDAO factElementReportDetailDAO() {
    if (_factElementReportDetailDAO != null) {
      return _factElementReportDetailDAO;
    } else {
      synchronized(this) {
        if(_factElementReportDetailDAO == null) {
          _factElementReportDetailDAO = new FactElementReportDetailDAO_Impl(this);
        }
        return _factElementReportDetailDAO;
      }
    }
  }

  @Override
  public TicketDAO ticketDAO() {
    if (_ticketDAO != null) {
      return _ticketDAO;
    } else {
      synchronized(this) {
        if(_ticketDAO == null) {
          _ticketDAO = new TicketDAO_Impl(this);
        }
        return _ticketDAO;
      }
    }
  }

  @Override
  public TicketCommentDAO ticketCommentDAO() {
    if (_ticketCommentDAO != null) {
      return _ticketCommentDAO;
    } else {
      synchronized(this) {
        if(_ticketCommentDAO == null) {
          _ticketCommentDAO = new TicketCommentDAO_Impl(this);
        }
        return _ticketCommentDAO;
      }
    }
  }

  @Override
  public TicketAttachmentDAO ticketAttachmentDAO() {
    if (_ticketAttachmentDAO != null) {
      return _ticketAttachmentDAO;
    } else {
      synchronized(this) {
        if(_ticketAttachmentDAO == null) {
          _ticketAttachmentDAO = new TicketAttachmentDAO_Impl(this);
        }
        return _ticketAttachmentDAO;
      }
    }
  }

  @Override
  public TicketSubscriptionDAO ticketSubscriptionDAO() {
    if (_ticketSubscriptionDAO != null) {
      return _ticketSubscriptionDAO;
    } else {
      synchronized(this) {
        if(_ticketSubscriptionDAO == null) {
          _ticketSubscriptionDAO = new TicketSubscriptionDAO_Impl(this);
        }
        return _ticketSubscriptionDAO;
      }
    }
  }

  @Override
  public TicketTagDAO ticketTagDAO() {
    if (_ticketTagDAO != null) {
      return _ticketTagDAO;
    } else {
      synchronized(this) {
        if(_ticketTagDAO == null) {
          _ticketTagDAO = new TicketTagDAO_Impl(this);
        }
        return _ticketTagDAO;
      }
    }
  }

  // The lowercase "Dao" in this name must match the overridden method in FieldDatabase. Renaming
  // only this side stops it from overriding.
  @Override
  public SyncDAO syncDao() {
    if (_syncDAO != null) {
      return _syncDAO;
    } else {
      synchronized(this) {
        if(_syncDAO == null) {
          _syncDAO = new SyncDAO_Impl(this);
        }
        return _syncDAO;
      }
    }
  }

  @Override
  public CategoryDAO categoryDAO() {
    if (_categoryDAO != null) {
      return _categoryDAO;
    } else {
      synchronized(this) {
        if(_categoryDAO == null) {
          _categoryDAO = new CategoryDAO_Impl(this);
        }
        return _categoryDAO;
      }
    }
  }

  @Override
  public DSegmentDAO dSegmentDAO() {
    if (_dSegmentDAO != null) {
      return _dSegmentDAO;
    } else {
      synchronized(this) {
        if(_dSegmentDAO == null) {
          _dSegmentDAO = new DSegmentDAO_Impl(this);
        }
        return _dSegmentDAO;
      }
    }
  }

  @Override
  public VisionCategoryDAO visionCategoryDAO() {
    if (_visionCategoryDAO != null) {
      return _visionCategoryDAO;
    } else {
      synchronized(this) {
        if(_visionCategoryDAO == null) {
          _visionCategoryDAO = new VisionCategoryDAO_Impl(this);
        }
        return _visionCategoryDAO;
      }
    }
  }

  @Override
  public DSubCategoryDAO dSubCategoryDAO() {
    if (_dSubCategoryDAO != null) {
      return _dSubCategoryDAO;
    } else {
      synchronized(this) {
        if(_dSubCategoryDAO == null) {
          _dSubCategoryDAO = new DSubCategoryDAO_Impl(this);
        }
        return _dSubCategoryDAO;
      }
    }
  }

  @Override
  public DManufacturerCategoryDAO dManufacturerCategoryDAO() {
    if (_dManufacturerCategoryDAO != null) {
      return _dManufacturerCategoryDAO;
    } else {
      synchronized(this) {
        if(_dManufacturerCategoryDAO == null) {
          _dManufacturerCategoryDAO = new DManufacturerCategoryDAO_Impl(this);
        }
        return _dManufacturerCategoryDAO;
      }
    }
  }

  @Override
  public DManufacturerSegmentDAO dManufacturerSegmentDAO() {
    if (_dManufacturerSegmentDAO != null) {
      return _dManufacturerSegmentDAO;
    } else {
      synchronized(this) {
        if(_dManufacturerSegmentDAO == null) {
          _dManufacturerSegmentDAO = new DManufacturerSegmentDAO_Impl(this);
        }
        return _dManufacturerSegmentDAO;
      }
    }
  }

  @Override
  public DProductDAO dProductDAO() {
    if (_dProductDAO != null) {
      return _dProductDAO;
    } else {
      synchronized(this) {
        if(_dProductDAO == null) {
          _dProductDAO = new DProductDAO_Impl(this);
        }
        return _dProductDAO;
      }
    }
  }

  @Override
  public DBrandDAO dBrandDAO() {
    if (_dBrandDAO != null) {
      return _dBrandDAO;
    } else {
      synchronized(this) {
        if(_dBrandDAO == null) {
          _dBrandDAO = new DBrandDAO_Impl(this);
        }
        return _dBrandDAO;
      }
    }
  }

  @Override
  public DBrandSegmentDAO dBrandSegmentDAO() {
    if (_dBrandSegmentDAO != null) {
      return _dBrandSegmentDAO;
    } else {
      synchronized(this) {
        if(_dBrandSegmentDAO == null) {
          _dBrandSegmentDAO = new DBrandSegmentDAO_Impl(this);
        }
        return _dBrandSegmentDAO;
      }
    }
  }

  @Override
  public DBrandCategoryDAO dBrandCategoryDAO() {
    if (_dBrandCategoryDAO != null) {
      return _dBrandCategoryDAO;
    } else {
      synchronized(this) {
        if(_dBrandCategoryDAO == null) {
          _dBrandCategoryDAO = new DBrandCategoryDAO_Impl(this);
        }
        return _dBrandCategoryDAO;
      }
    }
  }

  @Override
  public ProjectDAO projectDAO() {
    if (_projectDAO != null) {
      return _projectDAO;
    } else {
      synchronized(this) {
        if(_projectDAO == null) {
          _projectDAO = new ProjectDAO_Impl(this);
        }
        return _projectDAO;
      }
    }
  }

  @Override
  public ModuleExhibitionScopeDAO moduleExhibitionScopeDAO() {
    if (_moduleExhibitionScopeDAO != null) {
      return _moduleExhibitionScopeDAO;
    } else {
      synchronized(this) {
        if(_moduleExhibitionScopeDAO == null) {
          _moduleExhibitionScopeDAO = new ModuleExhibitionScopeDAO_Impl(this);
        }
        return _moduleExhibitionScopeDAO;
      }
    }
  }

  @Override
  public RoleSupervisionDAO roleSupervisionDAO() {
    if (_roleSupervisionDAO != null) {
      return _roleSupervisionDAO;
    } else {
      synchronized(this) {
        if(_roleSupervisionDAO == null) {
          _roleSupervisionDAO = new RoleSupervisionDAO_Impl(this);
        }
        return _roleSupervisionDAO;
      }
    }
  }

  @Override
  public FVisitDAO fVisitDAO() {
    if (_fVisitDAO != null) {
      return _fVisitDAO;
    } else {
      synchronized(this) {
        if(_fVisitDAO == null) {
          _fVisitDAO = new FVisitDAO_Impl(this);
        }
        return _fVisitDAO;
      }
    }
  }

  @Override
  public FVisitDetailDAO fVisitDetailDAO() {
    if (_fVisitDetailDAO != null) {
      return _fVisitDetailDAO;
    } else {
      synchronized(this) {
        if(_fVisitDetailDAO == null) {
          _fVisitDetailDAO = new FVisitDetailDAO_Impl(this);
        }
        return _fVisitDetailDAO;
      }
    }
  }

  // This follows the same double-checked pattern as the accessors above: check, lock, check again,
  // create once, return the cached instance.
  @Override
  public AttachmentDAO attachmentDAO() {
    if (_attachmentDAO != null) {
      return _attachmentDAO;
    } else {
      synchronized(this) {
        if(_attachmentDAO == null) {
          _attachmentDAO = new AttachmentDAO_Impl(this);
        }
        return _attachmentDAO;
      }
    }
  }
}
