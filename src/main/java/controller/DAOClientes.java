/*
 * Reads and writes rows of the cliente table as Cliente objects through the static ConexaoMySql
 * helper shared by every method. Updates and inserts pass their values for ? markers to
 * ConexaoMySql.atualizar and return its boolean. The two list methods call ConexaoMySql.selecionar
 * and then map each row of the static ConexaoMySql.resultset into a new Cliente.
 */
package controller;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import model.Cliente;

public class DAOClientes {

    /**
     * Opens the shared connection only if ConexaoMySql has none yet.
     */
    public DAOClientes(){
        if(ConexaoMySql.getConnection() == null){
            ConexaoMySql.createConnection();
        }
    }

    /**
     * Arguments follow the order of the ? markers, with the client's own id last for the WHERE
     * clause.
     */
    public boolean atualizarCliente(Cliente cliente){
        String sql = "UPDATE cliente SET nomeCliente=?, cpfCliente=?, telefoneCliente=?, observacaoCliente=? WHERE idCliente=?";
        return ConexaoMySql.atualizar(sql, cliente.getNome(), cliente.getCpf(), cliente.getTelefone(), cliente.getObservacao(), cliente.getCodigo());
    }

    public boolean salvarCliente(Cliente cliente){
        // idCliente is not in the column list; the four values fill the markers in nome, cpf,
        // telefone, observacao order.
        String sql = "INSERT INTO cliente (nomeCliente, cpfCliente, telefoneCliente, observacaoCliente) VALUES (?, ?, ?, ?)";
        System.out.println(sql);
        return ConexaoMySql.atualizar(sql, cliente.getNome(), cliente.getCpf(), cliente.getTelefone(), cliente.getObservacao());
    }

    public boolean deletarCliente(int id){
        String sql = "DELETE FROM cliente WHERE idCliente="+id;
        boolean status = ConexaoMySql.atualizar(sql);

        return status;
    }

    /**
     * colunaOrderBy is added to the SQL text as given, so it must name a cliente column such as
     * nomeCliente. On a SQLException the rows read so far are returned after ERRO! is printed.
     */
    public List<Cliente> getCliente(String colunaOrderBy){
        ConexaoMySql.selecionar("SELECT * FROM cliente ORDER BY "+colunaOrderBy);
        List<Cliente> listaClientes = new ArrayList<>();

        try {

            while (ConexaoMySql.resultset.next()) {

                Cliente cliente = new Cliente();
                cliente.setCodigo(ConexaoMySql.resultset.getInt("idCliente"));
                cliente.setNome(ConexaoMySql.resultset.getString("nomeCliente"));
                cliente.setCpf(ConexaoMySql.resultset.getString("cpfCliente"));
                cliente.setTelefone(ConexaoMySql.resultset.getString("telefoneCliente"));
                cliente.setObservacao(ConexaoMySql.resultset.getString("observacaoCliente"));

                listaClientes.add(cliente);
            }
            return listaClientes;
        } catch (SQLException ex) {
            System.out.println("ERRO!");
        }
        return listaClientes;
    }

    public List<Cliente> getFiltrarCliente(String colunaOrderBy, String colunaFiltro, String valor){
        // valor is wrapped as %valor% for the LIKE marker, so Ana also matches Mariana.
        // colunaFiltro and colunaOrderBy go into the SQL text and must be cliente column names.
        ConexaoMySql.selecionar("SELECT * FROM cliente WHERE "+colunaFiltro+" LIKE ? ORDER BY "+colunaOrderBy, "%"+valor+"%");

        List<Cliente> listaClientes = new ArrayList<>();

        try {

            while (ConexaoMySql.resultset.next()) {

                Cliente cliente = new Cliente();

                cliente.setCodigo(ConexaoMySql.resultset.getInt("idCliente"));
                cliente.setNome(ConexaoMySql.resultset.getString("nomeCliente"));
                cliente.setCpf(ConexaoMySql.resultset.getString("cpfCliente"));
                cliente.setTelefone(ConexaoMySql.resultset.getString("telefoneCliente"));
                cliente.setObservacao(ConexaoMySql.resultset.getString("observacaoCliente"));

                listaClientes.add(cliente);
            }
            return listaClientes;
        } catch (SQLException ex) {
            System.out.println("ERRO!");
        }
        return listaClientes;
    }
}
