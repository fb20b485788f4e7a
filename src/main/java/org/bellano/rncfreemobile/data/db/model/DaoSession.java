/*
 * Holds one database session's seven greenDAO DAOs, one per entity table. The constructor copies
 * each DAO's configuration from the supplied map, gives each copy an identity scope of the
 * requested type, builds the DAO on that copy with this session as owner, and registers it against
 * its entity class. clear empties those per-session scopes, and the getters return the DAOs built
 * once in the constructor.
 */
package org.bellano.rncfreemobile.data.db.model;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    /**
     * Per-session copies of the DAO configurations; each holds this session's identity scope,
     * which clear empties.
     */
    private final DaoConfig cellBaseDaoConfig;
    private final DaoConfig cellRecorderDaoConfig;
    private final DaoConfig excludeZoneDaoConfig;
    private final DaoConfig exportDaoConfig;
    private final DaoConfig infoDaoConfig;
    private final DaoConfig netstatDaoConfig;
    private final DaoConfig rncLogsDaoConfig;

    /**
     * Built once in the constructor and returned by the getters, so every caller of one session
     * shares the same DAO instance.
     */
    private final CellBaseDao cellBaseDao;
    private final CellRecorderDao cellRecorderDao;
    private final ExcludeZoneDao excludeZoneDao;
    private final ExportDao exportDao;
    private final InfoDao infoDao;
    private final NetstatDao netstatDao;
    private final RncLogsDao rncLogsDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // The map must hold a configuration for each of the seven DAO classes; a missing entry
        // makes get return null and clone throw. Cloning keeps the identity scope set up on the
        // next line private to this session instead of shared with other sessions built from the
        // same map.
        cellBaseDaoConfig = daoConfigMap.get(CellBaseDao.class).clone();
        cellBaseDaoConfig.initIdentityScope(type);

        cellRecorderDaoConfig = daoConfigMap.get(CellRecorderDao.class).clone();
        cellRecorderDaoConfig.initIdentityScope(type);

        excludeZoneDaoConfig = daoConfigMap.get(ExcludeZoneDao.class).clone();
        excludeZoneDaoConfig.initIdentityScope(type);

        exportDaoConfig = daoConfigMap.get(ExportDao.class).clone();
        exportDaoConfig.initIdentityScope(type);

        infoDaoConfig = daoConfigMap.get(InfoDao.class).clone();
        infoDaoConfig.initIdentityScope(type);

        netstatDaoConfig = daoConfigMap.get(NetstatDao.class).clone();
        netstatDaoConfig.initIdentityScope(type);

        rncLogsDaoConfig = daoConfigMap.get(RncLogsDao.class).clone();
        rncLogsDaoConfig.initIdentityScope(type);

        // Each DAO is built on a configuration whose scope is already set, so it picks up that
        // scope when constructed.
        cellBaseDao = new CellBaseDao(cellBaseDaoConfig, this);
        cellRecorderDao = new CellRecorderDao(cellRecorderDaoConfig, this);
        excludeZoneDao = new ExcludeZoneDao(excludeZoneDaoConfig, this);
        exportDao = new ExportDao(exportDaoConfig, this);
        infoDao = new InfoDao(infoDaoConfig, this);
        netstatDao = new NetstatDao(netstatDaoConfig, this);
        rncLogsDao = new RncLogsDao(rncLogsDaoConfig, this);

        // Registration maps each entity class to its DAO, which the inherited session methods use
        // to send an entity to its table.
        registerDao(CellBase.class, cellBaseDao);
        registerDao(CellRecorder.class, cellRecorderDao);
        registerDao(ExcludeZone.class, excludeZoneDao);
        registerDao(Export.class, exportDao);
        registerDao(Info.class, infoDao);
        registerDao(Netstat.class, netstatDao);
        registerDao(RncLogs.class, rncLogsDao);
    }

    /**
     * Drops cached entities from all seven identity scopes, so later loads read rows from the
     * database instead of returning instances held from before.
     */
    public void clear() {
        cellBaseDaoConfig.clearIdentityScope();
        cellRecorderDaoConfig.clearIdentityScope();
        excludeZoneDaoConfig.clearIdentityScope();
        exportDaoConfig.clearIdentityScope();
        infoDaoConfig.clearIdentityScope();
        netstatDaoConfig.clearIdentityScope();
        rncLogsDaoConfig.clearIdentityScope();
    }

    public CellBaseDao getCellBaseDao() {
        return cellBaseDao;
    }

    public CellRecorderDao getCellRecorderDao() {
        return cellRecorderDao;
    }

    public ExcludeZoneDao getExcludeZoneDao() {
        return excludeZoneDao;
    }

    public ExportDao getExportDao() {
        return exportDao;
    }

    public InfoDao getInfoDao() {
        return infoDao;
    }

    public NetstatDao getNetstatDao() {
        return netstatDao;
    }

    public RncLogsDao getRncLogsDao() {
        return rncLogsDao;
    }

}
