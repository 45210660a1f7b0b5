package jetbrains.jetpass.dao.dnq.query.value

import jetbrains.jetpass.dao.dnq.api.JetPassDAOContainer

/** The application's DAO container, set once at start. */
lateinit var daoContainer: JetPassDAOContainer
