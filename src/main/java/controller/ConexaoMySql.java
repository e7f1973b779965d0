/*
 * Holds one static JDBC connection shared by every caller and runs parameterized SQL on it.
 * createConnection must run before any query, because connection is null until then. Updates
 * report success as a boolean. Selects leave their rows in the public static resultset for the
 * caller to read.
 */
package controller;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public class ConexaoMySql {

    public static ResultSet resultset;
    private static Connection connection;

    public static Connection getConnection(){
        return connection;
    }

    public static void createConnection(){
        try {
            connection = DriverManager.getConnection("jdbc:mysql://localhost:3306/advocacia", "root", "");
        } catch (SQLException ex) {
            System.out.println("ERRO! " + ex.getMessage());
        }
    }

    /**
     * Binds each parameter by position with setObject, shifted to JDBC's 1-based indexes, so ("x",
     * 5) fills the first and the second placeholder.
     */
    private static PreparedStatement preparar(String sql, Object... parametros) throws SQLException {
        PreparedStatement statement = connection.prepareStatement(sql);
        for (int i = 0; i < parametros.length; i++) {
            statement.setObject(i + 1, parametros[i]);
        }
        return statement;
    }

    public static boolean atualizar(String sql, Object... parametros){
        // try-with-resources closes the statement after the update. A SQLException is printed and
        // returned as false.
        try (PreparedStatement statement = preparar(sql, parametros)) {
            statement.executeUpdate();
            return true;
        } catch (SQLException ex) {
            System.out.println("ERRO! " + ex.getMessage());
            return false;
        }
    }

    public static boolean selecionar(String sql, Object... parametros){
        try {
            // Closing the previous statement also closes its result set, so only the latest select
            // stays readable. The new statement is left open because resultset has to survive the
            // return.
            if(resultset != null){
                resultset.getStatement().close();
            }
            resultset = preparar(sql, parametros).executeQuery();
            return true;
        } catch (SQLException ex) {
            System.out.println("ERRO! " + ex.getMessage());
            return false;
        }
    }
}
