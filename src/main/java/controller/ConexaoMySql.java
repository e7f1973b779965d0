package controller;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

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

    public static boolean atualizar(String sql){
        try (Statement statement = connection.createStatement()) {
            statement.executeUpdate(sql);
            return true;
        } catch (SQLException ex) {
            System.out.println("ERRO! " + ex.getMessage());
            return false;
        }
    }

    public static boolean selecionar(String sql){
        try {
            if(resultset != null){
                resultset.getStatement().close();
            }
            resultset = connection.createStatement().executeQuery(sql);
            return true;
        } catch (SQLException ex) {
            System.out.println("ERRO! " + ex.getMessage());
            return false;
        }
    }
}
