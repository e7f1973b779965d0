/*
 * Maps rows of the funcionario table to and from Funcionario objects through the static
 * ConexaoMySql helper shared by every method. Update and insert give their values for ? markers to
 * ConexaoMySql.atualizar and return its boolean, while delete puts the int id into the statement
 * text. The two list methods call ConexaoMySql.selecionar first. They then turn each row of the
 * static ConexaoMySql.resultset into a new Funcionario with all eight columns,
 * observacaoFuncionario included.
 */
package controller;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import model.Funcionario;

public class DAOFuncionarios {

    /**
     * Creates the shared connection only when ConexaoMySql has none, so every DAO works over the
     * same one.
     */
    public DAOFuncionarios(){
        if(ConexaoMySql.getConnection() == null){
            ConexaoMySql.createConnection();
        }
    }

    /**
     * The eight arguments follow the ? markers in order. The employee's own id comes last and
     * picks the row in WHERE, so an id that matches no row updates nothing.
     */
    public boolean atualizarFuncionario(Funcionario funcionario){
        String sql = "UPDATE funcionario SET nomeFuncionario=?, cpfFuncionario=?, funcaoFuncionario=?, setorFuncionario=?, telefoneFuncionario=?, "
                +"emailFuncionario=?, observacaoFuncionario=? WHERE idFuncionario=?";
        return ConexaoMySql.atualizar(sql, funcionario.getNome(), funcionario.getCpf(), funcionario.getFuncao(), funcionario.getSetor(),
                funcionario.getTelefone(), funcionario.getEmail(), funcionario.getObservacao(), funcionario.getCodigo());
    }

    public boolean salvarFuncionario(Funcionario funcionario){
        // idFuncionario is not in the column list; the seven values fill the markers from nome to
        // observacao.
        String sql = "INSERT INTO funcionario (nomeFuncionario, cpfFuncionario, funcaoFuncionario, setorFuncionario, telefoneFuncionario, emailFuncionario, observacaoFuncionario) VALUES (?, ?, ?, ?, ?, ?, ?)";
        System.out.println(sql);
        return ConexaoMySql.atualizar(sql, funcionario.getNome(), funcionario.getCpf(), funcionario.getFuncao(), funcionario.getSetor(),
                funcionario.getTelefone(), funcionario.getEmail(), funcionario.getObservacao());
    }

    public boolean deletarFuncionario(int id){
        // The int id goes straight into the text, so id 3 yields WHERE idFuncionario=3.
        String sql = "DELETE FROM funcionario WHERE idFuncionario="+id;
        boolean status = ConexaoMySql.atualizar(sql);

        return status;
    }

    /**
     * colunaOrderBy is placed after ORDER BY as written and must be a funcionario column, for
     * example nomeFuncionario.
     */
    public List<Funcionario> getFuncionario(String colunaOrderBy){
        ConexaoMySql.selecionar("SELECT * FROM funcionario ORDER BY "+colunaOrderBy);
        List<Funcionario> listaFuncionarios = new ArrayList<>();

        try {

            while (ConexaoMySql.resultset.next()) {

                Funcionario funcionario = new Funcionario();
                funcionario.setCodigo(ConexaoMySql.resultset.getInt("idFuncionario"));
                funcionario.setNome(ConexaoMySql.resultset.getString("nomeFuncionario"));
                funcionario.setCpf(ConexaoMySql.resultset.getString("cpfFuncionario"));
                funcionario.setFuncao(ConexaoMySql.resultset.getString("funcaoFuncionario"));
                funcionario.setSetor(ConexaoMySql.resultset.getString("setorFuncionario"));
                funcionario.setTelefone(ConexaoMySql.resultset.getString("telefoneFuncionario"));
                funcionario.setEmail(ConexaoMySql.resultset.getString("emailFuncionario"));
                funcionario.setObservacao(ConexaoMySql.resultset.getString("observacaoFuncionario"));

                listaFuncionarios.add(funcionario);
            }
            return listaFuncionarios;
        } catch (SQLException ex) {
            // A SQLException prints ERRO! and the method still returns whatever rows were mapped
            // before it.
            System.out.println("ERRO!");
        }
        return listaFuncionarios;
    }

    public List<Funcionario> getFiltrarFuncionario(String colunaOrderBy, String colunaFiltro, String valor){
        // valor reaches the LIKE marker as %valor%, so a search for Silva matches any value
        // containing it. colunaFiltro is put in the SQL text and must be a funcionario column.
        ConexaoMySql.selecionar("SELECT * FROM funcionario WHERE "+colunaFiltro+" LIKE ? ORDER BY "+colunaOrderBy, "%"+valor+"%");
        List<Funcionario> listaFuncionarios = new ArrayList<>();

        try {

            while (ConexaoMySql.resultset.next()) {

                Funcionario funcionario = new Funcionario();

                funcionario.setCodigo(ConexaoMySql.resultset.getInt("idFuncionario"));
                funcionario.setNome(ConexaoMySql.resultset.getString("nomeFuncionario"));
                funcionario.setCpf(ConexaoMySql.resultset.getString("cpfFuncionario"));
                funcionario.setFuncao(ConexaoMySql.resultset.getString("funcaoFuncionario"));
                funcionario.setSetor(ConexaoMySql.resultset.getString("setorFuncionario"));
                funcionario.setTelefone(ConexaoMySql.resultset.getString("telefoneFuncionario"));
                funcionario.setEmail(ConexaoMySql.resultset.getString("emailFuncionario"));
                funcionario.setObservacao(ConexaoMySql.resultset.getString("observacaoFuncionario"));
                listaFuncionarios.add(funcionario);
            }
            return listaFuncionarios;
        } catch (SQLException ex) {
            System.out.println("ERRO!");
        }
        return listaFuncionarios;
    }
}
